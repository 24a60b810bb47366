/*
 * Holds the arguments for a mutation that turns automatic subscription on or off. It is built
 * through the nested Builder and written by marshaller(). The optional mutation id follows
 * Apollo's Input rule of omitting an absent value, while the flag is a primitive that is always
 * sent.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class UpdateAutoSubscribeInput {
  private final Input<String> clientMutationId;

  private final boolean isAutoSubscribed;

  UpdateAutoSubscribeInput(Input<String> clientMutationId, boolean isAutoSubscribed) {
    this.clientMutationId = clientMutationId;
    this.isAutoSubscribed = isAutoSubscribed;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public boolean isAutoSubscribed() {
    return this.isAutoSubscribed;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only a defined id is written. Calling clientMutationId(null) marks it defined, so an
        // explicit null is sent, while never calling the setter leaves the key out.
        if (UpdateAutoSubscribeInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdateAutoSubscribeInput.this.clientMutationId.value);
        }
        writer.writeBoolean("isAutoSubscribed", UpdateAutoSubscribeInput.this.isAutoSubscribed);
      }
    };
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    /**
     * A primitive with no null state, so it defaults to false when the setter is never called.
     */
    private boolean isAutoSubscribed;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder isAutoSubscribed(boolean isAutoSubscribed) {
      this.isAutoSubscribed = isAutoSubscribed;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Does no checks, so a Builder used without isAutoSubscribed(...) produces an input that sends
     * false.
     */
    public UpdateAutoSubscribeInput build() {
      return new UpdateAutoSubscribeInput(clientMutationId, isAutoSubscribed);
    }
  }
}
