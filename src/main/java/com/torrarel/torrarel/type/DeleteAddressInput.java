/*
 * Holds the input for deleting one address: the address id and an optional clientMutationId.
 * Builder defaults clientMutationId to absent, and build rejects a missing addressId. marshaller
 * writes the id as the custom ID scalar.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class DeleteAddressInput {
  private final Input<String> clientMutationId;

  private final @Nonnull String addressId;

  DeleteAddressInput(Input<String> clientMutationId, @Nonnull String addressId) {
    this.clientMutationId = clientMutationId;
    this.addressId = addressId;
  }

  public @Nullable String clientMutationId() {
    // Returns null whether the id was never set or was set explicitly to null.
    return this.clientMutationId.value;
  }

  public @Nonnull String addressId() {
    return this.addressId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private @Nonnull String addressId;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder addressId(@Nonnull String addressId) {
      this.addressId = addressId;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      // Accepting an Input directly lets a caller pass Input.absent() to drop a value set earlier;
      // passing null itself throws NullPointerException.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteAddressInput build() {
      Utils.checkNotNull(addressId, "addressId == null");
      return new DeleteAddressInput(clientMutationId, addressId);
    }
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipped when absent, so the request then has no clientMutationId key, while addressId is
        // always written.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeCustom("addressId", CustomType.ID, addressId);
      }
    };
  }
}
