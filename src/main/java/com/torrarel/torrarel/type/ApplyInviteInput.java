/*
 * Carries the arguments for applying an invite code as a GraphQL input object. It is built through
 * Builder and serialized by marshaller. Builder starts clientMutationId as absent and requires
 * code, which build checks for null.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ApplyInviteInput {
  private final Input<String> clientMutationId;

  private final @Nonnull String code;

  ApplyInviteInput(Input<String> clientMutationId, @Nonnull String code) {
    this.clientMutationId = clientMutationId;
    this.code = code;
  }

  public @Nullable String clientMutationId() {
    // Returns null both when the id was never set and when it was set to null; only the Input
    // wrapper tells the two apart.
    return this.clientMutationId.value;
  }

  public @Nonnull String code() {
    return this.code;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private @Nonnull String code;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      // fromNullable marks the value as defined even when it is null, so an explicit null is still
      // written, while the absent default is left out.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder code(@Nonnull String code) {
      this.code = code;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ApplyInviteInput build() {
      Utils.checkNotNull(code, "code == null");
      return new ApplyInviteInput(clientMutationId, code);
    }
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent clientMutationId is left out entirely rather than written as null; code is
        // always written.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("code", code);
      }
    };
  }
}
