/*
 * Defines the GraphQL mutation that sends one update-user input object and reads back only the
 * type name and client mutation id. Either the constructor or the Builder checks the input and
 * wraps it in Variables. The client sends queryDocument() with that variable and parses the reply
 * with the Data.Mapper from responseFieldMapper(), which reads the nullable updateUser object
 * through UpdateUser.Mapper. The response classes are immutable values with cached toString and
 * hashCode, and their marshallers write fields back in $responseFields order.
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
import com.torrarel.torrarel.type.UpdateUserInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Updates the viewer's profile values and metadata. Callers only check the response for errors.
 */
public final class UpdateUserMutation implements Mutation<UpdateUserMutation.Data, UpdateUserMutation.Data, UpdateUserMutation.Variables> {
  /**
   * Only __typename and clientMutationId are selected, matching the two fields UpdateUser parses.
   * Widening the selection needs matching changes to $responseFields, the constructor and both
   * directions of mapping.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateUser($input: UpdateUserInput!) {\n"
      + "  updateUser(input: $input) {\n"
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
  public static final String OPERATION_ID = "ccbf3fea359799298abd901bff5204f62245c5ec4685f53b084e9a2a33726c31";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateUser";
    }
  };

  private final UpdateUserMutation.Variables variables;

  /**
   * Input is checked here as well as in Builder.build(), so a direct constructor call with null
   * also fails before Variables exists.
   */
  public UpdateUserMutation(@Nonnull UpdateUserInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateUserMutation.Variables(input);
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
  public UpdateUserMutation.Data wrapData(UpdateUserMutation.Data data) {
    return data;
  }

  @Override
  public UpdateUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserMutation.Data> responseFieldMapper() {
    // A new Data.Mapper each time, which in turn creates its own UpdateUser.Mapper.
    return new UpdateUserMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Null until input(...) is called with a value; build() fails on null rather than creating the
     * mutation.
     */
    private @Nonnull UpdateUserInput input;

    Builder() {
    }

    /**
     * Accepts null without complaint; only build() checks.
     */
    public Builder input(@Nonnull UpdateUserInput input) {
      this.input = input;
      return this;
    }

    public UpdateUserMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UpdateUserMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class UpdateUser {
    /**
     * The order here fixes the indexes used by Mapper and marshaller: 0 for the required
     * __typename and 1 for the optional clientMutationId, whose true flag allows null.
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
     * Built lazily on the first toString(); all the inputs are final, so the cached text never
     * goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Needed because a computed hash of 0 is valid and cannot itself mean "not cached".
     */
    private volatile boolean $hashCodeMemoized;

    public UpdateUser(@Nonnull String __typename, @Nullable String clientMutationId) {
      // __typename is required, so a reply lacking it fails at this check.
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
          // Writes the same fields, in the same order, that Mapper.map reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateUser{"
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
      if (o instanceof UpdateUserMutation.UpdateUser) {
        UpdateUserMutation.UpdateUser that = (UpdateUserMutation.UpdateUser) o;
        // clientMutationId may be null, so it is compared null-safely; __typename is always set.
        return this.__typename.equals(that.__typename)
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the other response classes: h = ((1 * 1000003) ^ h(__typename)) * 1000003
        // ^ h(clientMutationId), with null counted as 0.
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

    public static final class Mapper implements ResponseFieldMapper<UpdateUserMutation.UpdateUser> {
      @Override
      public UpdateUserMutation.UpdateUser map(ResponseReader reader) {
        // Reads each field by the same index its ResponseField holds in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new UpdateUserMutation.UpdateUser(__typename, clientMutationId);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * updateUser takes one argument, input, given as a reference to the input variable; the true
     * flag lets the field itself be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateUser", "updateUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UpdateUserMutation.UpdateUser updateUser;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateUserMutation.UpdateUser updateUser) {
      this.updateUser = updateUser;
    }

    @Nullable
    public UpdateUserMutation.UpdateUser updateUser() {
      return this.updateUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null updateUser goes out as a null object rather than through a marshaller.
          writer.writeObject($responseFields[0], updateUser != null ? updateUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateUser=" + updateUser
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateUserMutation.Data) {
        UpdateUserMutation.Data that = (UpdateUserMutation.Data) o;
        return (this.updateUser == null ? that.updateUser == null : this.updateUser.equals(that.updateUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateUser == null) ? 0 : updateUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserMutation.Data> {
      final UpdateUserMutation.UpdateUser.Mapper updateUserFieldMapper = new UpdateUserMutation.UpdateUser.Mapper();

      @Override
      public UpdateUserMutation.Data map(ResponseReader reader) {
        // The ObjectReader forwards to the shared updateUserFieldMapper; a null field yields a
        // null updateUser.
        final UpdateUserMutation.UpdateUser updateUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateUserMutation.UpdateUser>() {
          @Override
          public UpdateUserMutation.UpdateUser read(ResponseReader reader) {
            return updateUserFieldMapper.map(reader);
          }
        });
        return new UpdateUserMutation.Data(updateUser);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keeps insertion order; transient keeps it out of Java serialization of Variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UpdateUserInput input;

    Variables(@Nonnull UpdateUserInput input) {
      this.input = input;
      // The key must match the $input variable in OPERATION_DEFINITION.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public UpdateUserInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped unmodifiable so callers see the map but cannot change the variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Nested object written by the input's own marshaller under the single key input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
