/*
 * Assembles a store order request made of the items to order, the delivery address id, a device
 * token and an optional clientMutationId. Builder collects the values, and build rejects any
 * missing required one. marshaller writes items as a list of nested objects and addressId as the
 * custom ID scalar. deviceToken is written as a plain string.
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

public final class CreateStoreOrderInput {
  private final Input<String> clientMutationId;

  /**
   * Kept by reference; when the order is written, each element supplies its own marshaller.
   */
  private final @Nonnull List<StoreOrderItemInput> items;

  private final @Nonnull String addressId;

  private final @Nonnull String deviceToken;

  CreateStoreOrderInput(Input<String> clientMutationId, @Nonnull List<StoreOrderItemInput> items,
      @Nonnull String addressId, @Nonnull String deviceToken) {
    this.clientMutationId = clientMutationId;
    this.items = items;
    this.addressId = addressId;
    this.deviceToken = deviceToken;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public @Nonnull List<StoreOrderItemInput> items() {
    return this.items;
  }

  public @Nonnull String addressId() {
    return this.addressId;
  }

  public @Nonnull String deviceToken() {
    return this.deviceToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private @Nonnull List<StoreOrderItemInput> items;

    private @Nonnull String addressId;

    private @Nonnull String deviceToken;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder items(@Nonnull List<StoreOrderItemInput> items) {
      this.items = items;
      return this;
    }

    public Builder addressId(@Nonnull String addressId) {
      this.addressId = addressId;
      return this;
    }

    public Builder deviceToken(@Nonnull String deviceToken) {
      this.deviceToken = deviceToken;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public CreateStoreOrderInput build() {
      // The checks run in this order, so when several values are missing the exception names items
      // first; an empty items list is accepted.
      Utils.checkNotNull(items, "items == null");
      Utils.checkNotNull(addressId, "addressId == null");
      Utils.checkNotNull(deviceToken, "deviceToken == null");
      return new CreateStoreOrderInput(clientMutationId, items, addressId, deviceToken);
    }
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // The anonymous ListWriter runs when the writer asks for the list contents and walks items
        // in their order.
        writer.writeList("items", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (StoreOrderItemInput $item : items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Written as the ID custom scalar through writeCustom, whereas deviceToken on the next
        // line goes through plain writeString.
        writer.writeCustom("addressId", CustomType.ID, addressId);
        writer.writeString("deviceToken", deviceToken);
      }
    };
  }
}
