/*
 * Wraps one GraphQL mutation for the Apollo client. The constructor or Builder takes a non-null
 * CreateAddressInput and stores it in Variables, which the client serializes through
 * Variables.marshaller() together with queryDocument() and operationId(). A response is parsed
 * top-down: responseFieldMapper() returns Data.Mapper, which reads the nullable createAddress
 * object and hands its two string fields to CreateAddress.Mapper. Data and CreateAddress are
 * immutable value holders whose marshallers write the same fields back out in the same order. Each
 * nested class keeps its own $responseFields array as the one description of its fields, and both
 * classes cache toString and hashCode lazily.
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
import com.torrarel.torrarel.type.CreateAddressInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Adds an address to the viewer. Callers read nothing from the payload but the response itself.
 */
public final class CreateAddressMutation implements Mutation<CreateAddressMutation.Data, CreateAddressMutation.Data, CreateAddressMutation.Variables> {
  /**
   * The $input variable and the createAddress(input:) argument must match the "input" key used in
   * Variables and in Data.$responseFields, and the two selected fields must match
   * CreateAddress.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateAddress($input: CreateAddressInput!) {\n"
      + "  createAddress(input: $input) {\n"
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
  public static final String OPERATION_ID = "ebfc2e185dd6750c2f48b365e64bf6d258949167998fe52d4c00b24e13949f91";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateAddress";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final CreateAddressMutation.Variables variables;

  /**
   * Rejects a null input up front, because Variables does no null check of its own.
   */
  public CreateAddressMutation(@Nonnull CreateAddressInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateAddressMutation.Variables(input);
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
  public CreateAddressMutation.Data wrapData(CreateAddressMutation.Data data) {
    return data;
  }

  @Override
  public CreateAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateAddressMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Apart from its nested field mapper, it keeps no state
    // between responses.
    return new CreateAddressMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts as null. input() may be called any number of times, and the last value wins.
   */
  public static final class Builder {
    private @Nonnull CreateAddressInput input;

    Builder() {
    }

    public Builder input(@Nonnull CreateAddressInput input) {
      this.input = input;
      return this;
    }

    public CreateAddressMutation build() {
      // Checked here as well as in the constructor, so a builder used without input() fails with
      // the same message.
      Utils.checkNotNull(input, "input == null");
      return new CreateAddressMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class CreateAddress {
    /**
     * Indexes 0 and 1 are used by position in marshaller() and Mapper, so the entries must not be
     * reordered. The fourth argument is the nullable flag: __typename is required (false) and
     * clientMutationId may be null (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String clientMutationId;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Since both fields are volatile, a thread that sees true
     * also sees the stored hash. Two threads may both compute it, which gives the same value
     * because the fields it reads are final.
     */
    private volatile boolean $hashCodeMemoized;

    public CreateAddress(@Nonnull String __typename, @Nullable String clientMutationId) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      // Racing threads may each build the string, but the fields are final, so they all build the
      // same text.
      if ($toString == null) {
        $toString = "CreateAddress{"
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
      if (o instanceof CreateAddressMutation.CreateAddress) {
        CreateAddressMutation.CreateAddress that = (CreateAddressMutation.CreateAddress) o;
        return this.__typename.equals(that.__typename)
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with __typename "A" (hash 65), 1 * 1000003 = 1000003, and XOR 65 gives 999938.
      // That is multiplied by 1000003 again, wrapping on int overflow. A null clientMutationId
      // then XORs in 0, which leaves the value unchanged.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<CreateAddressMutation.CreateAddress> {
      @Override
      public CreateAddressMutation.CreateAddress map(ResponseReader reader) {
        // Reads in the same order as $responseFields. If __typename comes back null, the
        // constructor's null check throws instead of building an object.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new CreateAddressMutation.CreateAddress(__typename, clientMutationId);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The argument map fills the createAddress input argument from the operation variable named
     * "input". The trailing true allows the whole payload object to be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createAddress", "createAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateAddressMutation.CreateAddress createAddress;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateAddressMutation.CreateAddress createAddress) {
      this.createAddress = createAddress;
    }

    @Nullable
    public CreateAddressMutation.CreateAddress createAddress() {
      return this.createAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createAddress is written as an explicit null object rather than skipped.
          writer.writeObject($responseFields[0], createAddress != null ? createAddress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createAddress=" + createAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateAddressMutation.Data) {
        CreateAddressMutation.Data that = (CreateAddressMutation.Data) o;
        // Two Data objects are equal when both payloads are null or when CreateAddress.equals says
        // the payloads match.
        return (this.createAddress == null ? that.createAddress == null : this.createAddress.equals(that.createAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null payload the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (createAddress == null) ? 0 : createAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateAddressMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every response that mapper reads.
       */
      final CreateAddressMutation.CreateAddress.Mapper createAddressFieldMapper = new CreateAddressMutation.CreateAddress.Mapper();

      @Override
      public CreateAddressMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to CreateAddress.Mapper, so
        // the nested fields are parsed in one place.
        final CreateAddressMutation.CreateAddress createAddress = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateAddressMutation.CreateAddress>() {
          @Override
          public CreateAddressMutation.CreateAddress read(ResponseReader reader) {
            return createAddressFieldMapper.map(reader);
          }
        });
        return new CreateAddressMutation.Data(createAddress);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Holds the input under the key "input", the name OPERATION_DEFINITION declares as $input.
     * Being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CreateAddressInput input;

    /**
     * Package-private, with no null check. The mutation constructor rejects a null input before
     * calling it.
     */
    Variables(@Nonnull CreateAddressInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Nonnull
    public CreateAddressInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables. The view still
      // reflects the single entry put in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The field name must match the valueMap key and the $input variable. The object body
          // comes from the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
