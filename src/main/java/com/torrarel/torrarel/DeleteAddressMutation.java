/*
 * Describes one GraphQL mutation that removes an address, and maps its JSON reply into Java
 * objects. The constructor or Builder wraps a required DeleteAddressInput in Variables, whose
 * marshaller writes it under the name input. queryDocument() and operationId() expose the request
 * text and its identifier. On reply, responseFieldMapper() yields a Data.Mapper, which reads the
 * optional deleteAddress object through DeleteAddress.Mapper; marshaller() on Data and
 * DeleteAddress walks the same static $responseFields tables to write a reply back out. Reading
 * and writing both address those tables by position.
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
import com.torrarel.torrarel.type.DeleteAddressInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Deletes one of the viewer's addresses. Callers read nothing from the payload but the response
 * itself.
 */
public final class DeleteAddressMutation implements Mutation<DeleteAddressMutation.Data, DeleteAddressMutation.Data, DeleteAddressMutation.Variables> {
  /**
   * Declares one non-null variable, $input, and selects only __typename and clientMutationId from
   * the payload; these names and their nullability must agree with DeleteAddress.$responseFields,
   * because the mapper reads exactly those two keys.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteAddress($input: DeleteAddressInput!) {\n"
      + "  deleteAddress(input: $input) {\n"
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
  public static final String OPERATION_ID = "7cb7d6f0813d8b3487bdcefbf51f47621fba76d315362b27217ced9a702912ee";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteAddress";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the life of the mutation.
   */
  private final DeleteAddressMutation.Variables variables;

  public DeleteAddressMutation(@Nonnull DeleteAddressInput input) {
    // Rejects a null input before Variables is built, so a mutation made through this constructor
    // never carries a null input.
    Utils.checkNotNull(input, "input == null");
    variables = new DeleteAddressMutation.Variables(input);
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
  public DeleteAddressMutation.Data wrapData(DeleteAddressMutation.Data data) {
    return data;
  }

  @Override
  public DeleteAddressMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteAddressMutation.Data> responseFieldMapper() {
    return new DeleteAddressMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nonnull DeleteAddressInput input;

    Builder() {
    }

    public Builder input(@Nonnull DeleteAddressInput input) {
      this.input = input;
      return this;
    }

    public DeleteAddressMutation build() {
      // Fails here, before the constructor runs, when input(...) was never called or was given
      // null.
      Utils.checkNotNull(input, "input == null");
      return new DeleteAddressMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class DeleteAddress {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String clientMutationId;

    /**
     * Cached text for toString(); the fields are final, so once built the text never goes stale.
     */
    private volatile String $toString;

    /**
     * $hashCode is written before $hashCodeMemoized is set; both are volatile, so a thread that
     * sees the flag as true also sees the value. Two threads racing may both compute it, but they
     * get the same number.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteAddress(@Nonnull String __typename, @Nullable String clientMutationId) {
      // Fails through checkNotNull when the reply lacked __typename; clientMutationId may be null
      // and is stored as given.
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
          // Writes in the same order as $responseFields, passing a null clientMutationId through
          // as null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteAddress{"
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
      // Two objects of this class are equal when both strings match, with two null
      // clientMutationId values counting as equal.
      if (o instanceof DeleteAddressMutation.DeleteAddress) {
        DeleteAddressMutation.DeleteAddress that = (DeleteAddressMutation.DeleteAddress) o;
        return this.__typename.equals(that.__typename)
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, with int overflow wrapping. If
        // __typename hashed to 5 and clientMutationId were null: 1 * 1000003 = 1000003, 1000003 ^
        // 5 = 1000006, then 1000006 * 1000003 wraps to 32 bits and ^ 0 leaves it unchanged.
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

    public static final class Mapper implements ResponseFieldMapper<DeleteAddressMutation.DeleteAddress> {
      @Override
      public DeleteAddressMutation.DeleteAddress map(ResponseReader reader) {
        // The required field is read as is; the constructor then fails if __typename came back
        // null.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new DeleteAddressMutation.DeleteAddress(__typename, clientMutationId);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The deleteAddress field has one argument, input, recorded as a reference to the variable
     * named input rather than as a literal value; that name must match the key Variables puts in
     * valueMap. The trailing true marks the payload as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteAddress", "deleteAddress", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteAddressMutation.DeleteAddress deleteAddress;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteAddressMutation.DeleteAddress deleteAddress) {
      this.deleteAddress = deleteAddress;
    }

    @Nullable
    public DeleteAddressMutation.DeleteAddress deleteAddress() {
      return this.deleteAddress;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], deleteAddress != null ? deleteAddress.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteAddress=" + deleteAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteAddressMutation.Data) {
        DeleteAddressMutation.Data that = (DeleteAddressMutation.Data) o;
        return (this.deleteAddress == null ? that.deleteAddress == null : this.deleteAddress.equals(that.deleteAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteAddress == null) ? 0 : deleteAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteAddressMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final DeleteAddressMutation.DeleteAddress.Mapper deleteAddressFieldMapper = new DeleteAddressMutation.DeleteAddress.Mapper();

      @Override
      public DeleteAddressMutation.Data map(ResponseReader reader) {
        // The inner reader runs only for a present object; an absent or null deleteAddress leaves
        // the local null, which the Data constructor accepts.
        final DeleteAddressMutation.DeleteAddress deleteAddress = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteAddressMutation.DeleteAddress>() {
          @Override
          public DeleteAddressMutation.DeleteAddress read(ResponseReader reader) {
            return deleteAddressFieldMapper.map(reader);
          }
        });
        return new DeleteAddressMutation.Data(deleteAddress);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keeps insertion order and is transient, so Java serialization skips it; valueMap() hands out
     * only a read-only view, so callers cannot add or remove entries through it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeleteAddressInput input;

    Variables(@Nonnull DeleteAddressInput input) {
      this.input = input;
      // The key must equal the variable $input in OPERATION_DEFINITION and the variableName in
      // Data.$responseFields.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public DeleteAddressInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller, which writes that input's fields as an
          // object nested under the key input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
