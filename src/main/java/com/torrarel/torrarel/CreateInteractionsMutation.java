/*
 * Builds the request and parses the reply for one GraphQL mutation through the Apollo client. A
 * non-null CreateInteractionsInput, given to the constructor or to Builder, becomes the single
 * entry of Variables, and Variables.marshaller() writes it as the "input" object. On the way back,
 * responseFieldMapper() supplies Data.Mapper, which reads the nullable createInteractions object
 * and passes it to CreateInteractions.Mapper to read __typename and clientMutationId. Data and
 * CreateInteractions are immutable. Their marshallers write the fields back out in the order of
 * their $responseFields arrays, and both memoize toString and hashCode on first use.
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
import com.torrarel.torrarel.type.CreateInteractionsInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Records interactions (sessions, views, taps) of the viewer. The payload carries only the
 * clientMutationId echoed back.
 */
public final class CreateInteractionsMutation implements Mutation<CreateInteractionsMutation.Data, CreateInteractionsMutation.Data, CreateInteractionsMutation.Variables> {
  /**
   * Every name in this text is mirrored elsewhere: $input and the input argument by the Variables
   * key and Data.$responseFields, and the two selected fields by
   * CreateInteractions.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateInteractions($input: CreateInteractionsInput!) {\n"
      + "  createInteractions(input: $input) {\n"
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
  public static final String OPERATION_ID = "3301c14584d09139c4099e8ec3032c709fbddc1c1c316be6879705ba32e31554";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateInteractions";
    }
  };

  /**
   * Assigned only in the constructor, so variables() hands out the same instance on every call.
   */
  private final CreateInteractionsMutation.Variables variables;

  /**
   * The null check here is the only one before Variables stores the input.
   */
  public CreateInteractionsMutation(@Nonnull CreateInteractionsInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateInteractionsMutation.Variables(input);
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
  public CreateInteractionsMutation.Data wrapData(CreateInteractionsMutation.Data data) {
    return data;
  }

  @Override
  public CreateInteractionsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateInteractionsMutation.Data> responseFieldMapper() {
    // Each call builds a separate mapper. Its only field is the nested CreateInteractions mapper.
    return new CreateInteractionsMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until input() is called. Repeated calls overwrite it, so the last value is the
     * one built.
     */
    private @Nonnull CreateInteractionsInput input;

    Builder() {
    }

    public Builder input(@Nonnull CreateInteractionsInput input) {
      this.input = input;
      return this;
    }

    public CreateInteractionsMutation build() {
      // Gives a builder that never received input() the same "input == null" failure as the direct
      // constructor.
      Utils.checkNotNull(input, "input == null");
      return new CreateInteractionsMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class CreateInteractions {
    /**
     * marshaller() and Mapper address these entries as [0] and [1], so their order is fixed. The
     * boolean argument marks clientMutationId as nullable and __typename as required.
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
     * Written after $hashCode. With both fields volatile, a reader that sees true is guaranteed to
     * see the finished hash. Concurrent first calls may compute it twice with the same result.
     */
    private volatile boolean $hashCodeMemoized;

    public CreateInteractions(@Nonnull String __typename, @Nullable String clientMutationId) {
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
      // The text depends only on final fields, so a race to build it yields identical strings.
      if ($toString == null) {
        $toString = "CreateInteractions{"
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
      if (o instanceof CreateInteractionsMutation.CreateInteractions) {
        CreateInteractionsMutation.CreateInteractions that = (CreateInteractionsMutation.CreateInteractions) o;
        return this.__typename.equals(that.__typename)
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: __typename "A" hashes to 65. 1 * 1000003 ^ 65 = 999938, which is multiplied by
      // 1000003 again with int wrap-around. A null clientMutationId contributes XOR 0.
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

    public static final class Mapper implements ResponseFieldMapper<CreateInteractionsMutation.CreateInteractions> {
      @Override
      public CreateInteractionsMutation.CreateInteractions map(ResponseReader reader) {
        // The order follows $responseFields. A null __typename makes the constructor's
        // checkNotNull throw rather than produce an object.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new CreateInteractionsMutation.CreateInteractions(__typename, clientMutationId);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The map marks the input argument of createInteractions as taken from the variable named
     * "input". The true flag lets the payload be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createInteractions", "createInteractions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final CreateInteractionsMutation.CreateInteractions createInteractions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateInteractionsMutation.CreateInteractions createInteractions) {
      this.createInteractions = createInteractions;
    }

    @Nullable
    public CreateInteractionsMutation.CreateInteractions createInteractions() {
      return this.createInteractions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing payload is still written, as a null object.
          writer.writeObject($responseFields[0], createInteractions != null ? createInteractions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createInteractions=" + createInteractions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateInteractionsMutation.Data) {
        CreateInteractionsMutation.Data that = (CreateInteractionsMutation.Data) o;
        // Equality reduces to the payloads: both null, or equal under CreateInteractions.equals.
        return (this.createInteractions == null ? that.createInteractions == null : this.createInteractions.equals(that.createInteractions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For a null payload this yields 1000003, since XOR with 0 leaves 1 * 1000003 as it is.
        h ^= (createInteractions == null) ? 0 : createInteractions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateInteractionsMutation.Data> {
      /**
       * One nested mapper per Data.Mapper, shared across every readObject call it makes.
       */
      final CreateInteractionsMutation.CreateInteractions.Mapper createInteractionsFieldMapper = new CreateInteractionsMutation.CreateInteractions.Mapper();

      @Override
      public CreateInteractionsMutation.Data map(ResponseReader reader) {
        // The ObjectReader is a thin adapter that passes the nested reader straight to
        // createInteractionsFieldMapper.
        final CreateInteractionsMutation.CreateInteractions createInteractions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateInteractionsMutation.CreateInteractions>() {
          @Override
          public CreateInteractionsMutation.CreateInteractions read(ResponseReader reader) {
            return createInteractionsFieldMapper.map(reader);
          }
        });
        return new CreateInteractionsMutation.Data(createInteractions);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by "input" to match the $input variable in OPERATION_DEFINITION. It is transient, so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final CreateInteractionsInput input;

    /**
     * Does not check for null itself and is only reachable inside the package. The enclosing
     * mutation's constructor has already rejected null.
     */
    Variables(@Nonnull CreateInteractionsInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Nonnull
    public CreateInteractionsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view, so outside code can read the single "input" entry but
      // not change it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must stay equal to the valueMap key and to $input. The nested fields come from
          // CreateInteractionsInput's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
