/*
 * Holds the arguments for a device-unsubscribe GraphQL mutation and writes them into a request.
 * Instances come only from the nested Builder, because the constructor is package-private. build()
 * rejects a missing device id, and marshaller() later writes the fields through an
 * InputFieldWriter. The optional mutation id is kept as an Apollo Input, so "never set" and "set
 * to null" stay distinct until it is written.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UnsubscribeDeviceInput {
  private final Input<String> clientMutationId;

  private final @Nonnull String userDeviceId;

  UnsubscribeDeviceInput(Input<String> clientMutationId, @Nonnull String userDeviceId) {
    this.clientMutationId = clientMutationId;
    this.userDeviceId = userDeviceId;
  }

  /**
   * Returns null both when the id was never set and when it was set to null; only marshal tells
   * the two apart.
   */
  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull String userDeviceId() {
    return this.userDeviceId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent Input is skipped, so the key is left out of the request rather than sent as
        // null.
        if (UnsubscribeDeviceInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UnsubscribeDeviceInput.this.clientMutationId.value);
        }
        // Sent as the schema's ID custom type rather than a plain string, and always written
        // because build() guarantees it is non-null.
        writer.writeCustom("userDeviceId", CustomType.ID, UnsubscribeDeviceInput.this.userDeviceId);
      }
    };
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private @Nonnull String userDeviceId;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder userDeviceId(@Nonnull String userDeviceId) {
      this.userDeviceId = userDeviceId;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UnsubscribeDeviceInput build() {
      // The Builder field starts null, so a Builder that never had userDeviceId(...) called fails
      // here.
      Utils.checkNotNull(userDeviceId, "userDeviceId == null");
      return new UnsubscribeDeviceInput(clientMutationId, userDeviceId);
    }
  }
}
