/*
 * Defines one GraphQL mutation for the Apollo runtime: it carries a single input object as its
 * only variable, supplies the operation text, id and name, and maps the server's reply into typed
 * objects. A caller creates it through the constructor or the Builder, and both wrap the input in
 * Variables. The client sends queryDocument() together with variables(), then parses the reply
 * with the Data.Mapper that responseFieldMapper() returns. That mapper reads the nullable
 * unsubscribeDevice object through UnsubscribeDevice.Mapper. Data and UnsubscribeDevice are
 * immutable values that cache their toString and hashCode, and their marshallers write the same
 * fields back out by the indexes of $responseFields.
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
import com.torrarel.torrarel.type.UnsubscribeDeviceInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Removes a registered device. Callers read nothing from the payload but the response itself.
 */
public final class UnsubscribeDeviceMutation implements Mutation<UnsubscribeDeviceMutation.Data, UnsubscribeDeviceMutation.Data, UnsubscribeDeviceMutation.Variables> {
  /**
   * The selection asks only for __typename and clientMutationId, and UnsubscribeDevice reads
   * exactly these two. Any field added here needs a matching ResponseField entry, constructor
   * argument and marshaller write, or it is fetched and then dropped.
   */
  public static final String OPERATION_DEFINITION = "mutation UnsubscribeDevice($input: UnsubscribeDeviceInput!) {\n"
      + "  unsubscribeDevice(input: $input) {\n"
      + "    __typename\n"
      + "    clientMutationId\n"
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
  public static final String OPERATION_ID = "096165d29efc3d6a5addcf8782f6b974610e4e2605110bbaf7a0fc24e89b8024";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnsubscribeDevice";
    }
  };

  private final UnsubscribeDeviceMutation.Variables variables;

  /**
   * A null input is rejected before Variables is built, so variables() never wraps a null and
   * Variables.marshaller can call input.marshaller() without a guard.
   */
  public UnsubscribeDeviceMutation(@Nonnull UnsubscribeDeviceInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnsubscribeDeviceMutation.Variables(input);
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
  public UnsubscribeDeviceMutation.Data wrapData(UnsubscribeDeviceMutation.Data data) {
    return data;
  }

  @Override
  public UnsubscribeDeviceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnsubscribeDeviceMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper holds only its child mapper and no
    // per-response state.
    return new UnsubscribeDeviceMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until input(...) is called, and build() then refuses it, so a mutation with no
     * variable cannot be produced.
     */
    private @Nonnull UnsubscribeDeviceInput input;

    Builder() {
    }

    /**
     * No null check here; a null given here is caught only when build() runs.
     */
    public Builder input(@Nonnull UnsubscribeDeviceInput input) {
      this.input = input;
      return this;
    }

    public UnsubscribeDeviceMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UnsubscribeDeviceMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class UnsubscribeDevice {
    /**
     * Index 0 is __typename, whose flag false makes it non-null, and index 1 is clientMutationId,
     * whose flag true lets it be null. Mapper and marshaller both address the fields by these
     * indexes, so reordering the array means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String clientMutationId;

    /**
     * Filled on the first toString() call and reused afterwards. Because the fields it reads are
     * final, two threads racing here can only build the same string twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Kept apart from $hashCode because a real hash can be 0, so 0 cannot mark "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public UnsubscribeDevice(@Nonnull String __typename, @Nullable String clientMutationId) {
      // A reply without __typename fails here instead of yielding an object with a null type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.clientMutationId = clientMutationId;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String clientMutationId() {
      return this.clientMutationId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Mirrors Mapper.map: the same two ResponseField definitions, in the same order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnsubscribeDevice{"
          + "__typename=" + __typename + ", "
          + "clientMutationId=" + clientMutationId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsubscribeDeviceMutation.UnsubscribeDevice) {
        UnsubscribeDeviceMutation.UnsubscribeDevice that = (UnsubscribeDeviceMutation.UnsubscribeDevice) o;
        // __typename is non-null by construction and is compared directly; clientMutationId needs
        // the null-aware branch, where two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, or
        // 0 for null. With clientMutationId null the result is ((1 * 1000003) ^ h(__typename)) *
        // 1000003 ^ 0, and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnsubscribeDeviceMutation.UnsubscribeDevice> {
      @Override
      public UnsubscribeDeviceMutation.UnsubscribeDevice map(ResponseReader reader) {
        // A missing value comes back as null, and the constructor call below rejects a null
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new UnsubscribeDeviceMutation.UnsubscribeDevice(__typename, clientMutationId);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The one argument, input, is described as a reference to the variable named input rather than
     * a literal value, so it must match the key put into Variables. The flag true lets the whole
     * field be null in the reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unsubscribeDevice", "unsubscribeDevice", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UnsubscribeDeviceMutation.UnsubscribeDevice unsubscribeDevice;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UnsubscribeDeviceMutation.UnsubscribeDevice unsubscribeDevice) {
      this.unsubscribeDevice = unsubscribeDevice;
    }

    @Nullable
    public UnsubscribeDeviceMutation.UnsubscribeDevice unsubscribeDevice() {
      return this.unsubscribeDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null unsubscribeDevice is written as a null object and its marshaller is not
          // touched.
          writer.writeObject($responseFields[0], unsubscribeDevice != null ? unsubscribeDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unsubscribeDevice=" + unsubscribeDevice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsubscribeDeviceMutation.Data) {
        UnsubscribeDeviceMutation.Data that = (UnsubscribeDeviceMutation.Data) o;
        return (this.unsubscribeDevice == null ? that.unsubscribeDevice == null : this.unsubscribeDevice.equals(that.unsubscribeDevice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unsubscribeDevice == null) ? 0 : unsubscribeDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnsubscribeDeviceMutation.Data> {
      final UnsubscribeDeviceMutation.UnsubscribeDevice.Mapper unsubscribeDeviceFieldMapper = new UnsubscribeDeviceMutation.UnsubscribeDevice.Mapper();

      @Override
      public UnsubscribeDeviceMutation.Data map(ResponseReader reader) {
        // readObject hands the nested reader to the child mapper; the result can be null because
        // the field is optional.
        final UnsubscribeDeviceMutation.UnsubscribeDevice unsubscribeDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnsubscribeDeviceMutation.UnsubscribeDevice>() {
          @Override
          public UnsubscribeDeviceMutation.UnsubscribeDevice read(ResponseReader reader) {
            return unsubscribeDeviceFieldMapper.map(reader);
          }
        });
        return new UnsubscribeDeviceMutation.Data(unsubscribeDevice);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap() lists the variables in the order they were put; transient
     * excludes it from Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UnsubscribeDeviceInput input;

    Variables(@Nonnull UnsubscribeDeviceInput input) {
      this.input = input;
      // The key must equal the $input name declared in OPERATION_DEFINITION.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public UnsubscribeDeviceInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the single
          // key input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
