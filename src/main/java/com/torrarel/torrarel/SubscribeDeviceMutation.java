/*
 * Sends the subscribeDevice mutation and reads back the id of the subscription it creates. A
 * SubscribeDeviceInput passed to the constructor, directly or through Builder, is held by
 * Variables, which marshals it under the key input. The reply runs through Data.Mapper, then
 * SubscribeDevice.Mapper, then Subscription.Mapper, and each level's marshaller writes the same
 * fields back in $responseFields order. The subscription may be absent from the reply, so the
 * levels above Subscription treat it as nullable, while Subscription itself requires both
 * __typename and id. Value objects cache their toString and hashCode on first use.
 */
package com.torrarel.torrarel;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.torrarel.torrarel.type.CustomType;
import com.torrarel.torrarel.type.SubscribeDeviceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Registers this device's push token. subscription().id() is the user device id that
 * UnsubscribeDeviceInput later takes.
 */
public final class SubscribeDeviceMutation implements Mutation<SubscribeDeviceMutation.Data, SubscribeDeviceMutation.Data, SubscribeDeviceMutation.Variables> {
  /**
   * id is requested on subscription and read as the ID custom scalar; any field added to this text
   * also needs a ResponseField entry and a mapper read before it reaches the Java objects.
   */
  public static final String OPERATION_DEFINITION = "mutation SubscribeDevice($input: SubscribeDeviceInput!) {\n"
      + "  subscribeDevice(input: $input) {\n"
      + "    __typename\n"
      + "    subscription {\n"
      + "      __typename\n"
      + "      id\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * This is the document returned by queryDocument(). The operation spreads no fragment.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by operationId(): the SHA-256 of QUERY_DOCUMENT as it was written. Nothing recomputes
   * it, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "2df0b2d6fe81d137ea54983fb9e09178286ab268033523392a13e54db801ca72";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubscribeDevice";
    }
  };

  /**
   * Assigned once in the constructor; variables() always returns this instance.
   */
  private final SubscribeDeviceMutation.Variables variables;

  public SubscribeDeviceMutation(@Nonnull SubscribeDeviceInput input) {
    // Fails at construction on a null input, so the Variables object never holds null.
    Utils.checkNotNull(input, "input == null");
    variables = new SubscribeDeviceMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SubscribeDeviceMutation.Data wrapData(SubscribeDeviceMutation.Data data) {
    // The parsed Data is both the raw and the wrapped result, so nothing is converted.
    return data;
  }

  @Override
  public SubscribeDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubscribeDeviceMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper per call, carrying its own SubscribeDevice and Subscription mappers as
    // fields.
    return new SubscribeDeviceMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input stays null until input(...) is set; build() repeats the constructor's null check, so
   * forgetting the setter fails at build time.
   */
  public static final class Builder {
    private @Nonnull SubscribeDeviceInput input;

    Builder() {
    }

    public Builder input(@Nonnull SubscribeDeviceInput input) {
      this.input = input;
      return this;
    }

    public SubscribeDeviceMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new SubscribeDeviceMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class SubscribeDevice {
    /**
     * Index 0 is __typename and index 1 is subscription; the true argument on subscription marks
     * it optional, so unlike __typename it may be null both in the reply and in this object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("subscription", "subscription", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final SubscribeDeviceMutation.Subscription subscription;

    /**
     * Cached on the first toString() call; volatile lets other threads see the stored string, and
     * the final fields make a racing recomputation give an equal result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 is a legitimate hash and cannot signal that nothing is
     * cached.
     */
    private volatile boolean $hashCodeMemoized;

    public SubscribeDevice(@Nonnull String __typename,
        @Nullable SubscribeDeviceMutation.Subscription subscription) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored without a check, since the subscription may be absent from the reply.
      this.subscription = subscription;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public SubscribeDeviceMutation.Subscription subscription() {
      return this.subscription;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes null for an absent subscription rather than calling its marshaller.
          writer.writeObject($responseFields[1], subscription != null ? subscription.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubscribeDevice{"
          + "__typename=" + __typename + ", "
          + "subscription=" + subscription
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeDeviceMutation.SubscribeDevice) {
        SubscribeDeviceMutation.SubscribeDevice that = (SubscribeDeviceMutation.SubscribeDevice) o;
        // subscription is compared null-safely; __typename can be compared directly because the
        // constructor rejected null.
        return this.__typename.equals(that.__typename)
         && (this.subscription == null ? that.subscription == null : this.subscription.equals(that.subscription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // An absent subscription adds 0, so with __typename hash t the result is (1000003 ^ t) *
        // 1000003, with int overflow wrapping.
        h ^= (subscription == null) ? 0 : subscription.hashCode();
        $hashCode = h;
        // Set after $hashCode so that a thread reading the volatile flag as true also sees the
        // stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeDeviceMutation.SubscribeDevice> {
      /**
       * Built once per Mapper and reused on each read.
       */
      final SubscribeDeviceMutation.Subscription.Mapper subscriptionFieldMapper = new SubscribeDeviceMutation.Subscription.Mapper();

      @Override
      public SubscribeDeviceMutation.SubscribeDevice map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ObjectReader is handed a reader on the nested subscription object and delegates to
        // the Subscription mapper.
        final SubscribeDeviceMutation.Subscription subscription = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SubscribeDeviceMutation.Subscription>() {
          @Override
          public SubscribeDeviceMutation.Subscription read(ResponseReader reader) {
            return subscriptionFieldMapper.map(reader);
          }
        });
        return new SubscribeDeviceMutation.SubscribeDevice(__typename, subscription);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Subscription {
    /**
     * id is declared as a custom scalar of type CustomType.ID, so it is read and written through
     * the adapter registered for that type rather than as a plain string; neither field is
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Subscription(@Nonnull String __typename, @Nonnull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so a reply without an id fails here with "id == null".
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom needs the CustomTypeField subtype; the cast holds because index 1 was
          // created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscription{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeDeviceMutation.Subscription) {
        SubscribeDeviceMutation.Subscription that = (SubscribeDeviceMutation.Subscription) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Two subscriptions with the same __typename and id hash alike: h = ((1000003 ^
        // typenameHash) * 1000003) ^ idHash.
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeDeviceMutation.Subscription> {
      @Override
      public SubscribeDeviceMutation.Subscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast requires the ID adapter to yield a String; any other value type fails here with
        // a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new SubscribeDeviceMutation.Subscription(__typename, id);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Binds the field's input argument to the operation variable input; the true argument makes
     * subscribeDevice optional, matching the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscribeDevice", "subscribeDevice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final SubscribeDeviceMutation.SubscribeDevice subscribeDevice;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable SubscribeDeviceMutation.SubscribeDevice subscribeDevice) {
      // No null check, because the top-level field is optional.
      this.subscribeDevice = subscribeDevice;
    }

    @Nullable
    public SubscribeDeviceMutation.SubscribeDevice subscribeDevice() {
      return this.subscribeDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no payload.
          writer.writeObject($responseFields[0], subscribeDevice != null ? subscribeDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "subscribeDevice=" + subscribeDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeDeviceMutation.Data) {
        SubscribeDeviceMutation.Data that = (SubscribeDeviceMutation.Data) o;
        // Two Data objects without a payload are equal.
        return (this.subscribeDevice == null ? that.subscribeDevice == null : this.subscribeDevice.equals(that.subscribeDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null payload h stays at 1 * 1000003 = 1000003, so every empty Data hashes to
        // 1000003.
        h ^= (subscribeDevice == null) ? 0 : subscribeDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeDeviceMutation.Data> {
      final SubscribeDeviceMutation.SubscribeDevice.Mapper subscribeDeviceFieldMapper = new SubscribeDeviceMutation.SubscribeDevice.Mapper();

      @Override
      public SubscribeDeviceMutation.Data map(ResponseReader reader) {
        final SubscribeDeviceMutation.SubscribeDevice subscribeDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SubscribeDeviceMutation.SubscribeDevice>() {
          @Override
          public SubscribeDeviceMutation.SubscribeDevice read(ResponseReader reader) {
            return subscribeDeviceFieldMapper.map(reader);
          }
        });
        return new SubscribeDeviceMutation.Data(subscribeDevice);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient excludes the map from Java serialization; LinkedHashMap preserves insertion order
     * of the keys.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final SubscribeDeviceInput input;

    Variables(@Nonnull SubscribeDeviceInput input) {
      this.input = input;
      // The key must match the variableName in Data's argument map and $input in
      // OPERATION_DEFINITION.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public SubscribeDeviceInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view; the map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input writes its own fields through its marshaller, nested under input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
