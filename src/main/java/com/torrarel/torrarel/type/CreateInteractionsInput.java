/*
 * Wraps a list of interaction inputs for a batch-create request, together with an optional
 * clientMutationId. Builder requires the list, and build rejects null. marshaller writes the list
 * as a GraphQL list, and each entry delegates to InteractionInput's own marshaller.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CreateInteractionsInput {
  private final Input<String> clientMutationId;

  /**
   * The list reference is stored as passed, so any change the caller makes to that list after
   * build shows up when marshaller runs.
   */
  private final @Nonnull List<InteractionInput> interactions;

  CreateInteractionsInput(Input<String> clientMutationId, @Nonnull List<InteractionInput> interactions) {
    this.clientMutationId = clientMutationId;
    this.interactions = interactions;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull List<InteractionInput> interactions() {
    return this.interactions;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private @Nonnull List<InteractionInput> interactions;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder interactions(@Nonnull List<InteractionInput> interactions) {
      this.interactions = interactions;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateInteractionsInput build() {
      // Only null is rejected; an empty list passes and is written as an empty list.
      Utils.checkNotNull(interactions, "interactions == null");
      return new CreateInteractionsInput(clientMutationId, interactions);
    }
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeList("interactions", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Items are written in list order, one nested object each; a null element would throw
            // here when its marshaller() is called.
            for (InteractionInput $item : interactions) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }
}
