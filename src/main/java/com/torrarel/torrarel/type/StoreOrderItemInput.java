package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * One line of a store order: the ID of the store item and how many of it. Both are required.
 */
public final class StoreOrderItemInput {
  private final @Nonnull String storeItemId;

  /**
   * Primitive, so it has no absent state: it is always sent, and it is 0 unless the builder sets
   * it.
   */
  private final long quantity;

  /**
   * Package-private, so instances come only from Builder.build(), which has already rejected a
   * null storeItemId.
   */
  StoreOrderItemInput(@Nonnull String storeItemId, long quantity) {
    this.storeItemId = storeItemId;
    this.quantity = quantity;
  }

  public @Nonnull String storeItemId() {
    return this.storeItemId;
  }

  public long quantity() {
    return this.quantity;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The item id is written through the ID custom type rather than writeString.
        writer.writeCustom("storeItemId", CustomType.ID, storeItemId);
        writer.writeLong("quantity", quantity);
      }
    };
  }

  /**
   * Prepares a {@link Builder} to build {@link StoreOrderItemInput} instances.
   */
  public static final class Builder {
    private @Nonnull String storeItemId;

    private long quantity;

    Builder() {
    }

    public Builder storeItemId(@Nonnull String storeItemId) {
      this.storeItemId = storeItemId;
      return this;
    }

    public Builder quantity(long quantity) {
      this.quantity = quantity;
      return this;
    }

    /**
     * storeItemId is checked only here. The setter accepts null until build runs.
     */
    public StoreOrderItemInput build() {
      Utils.checkNotNull(storeItemId, "storeItemId == null");
      return new StoreOrderItemInput(storeItemId, quantity);
    }
  }
}
