/*
 * Builds a GraphQL request that links an account from one LinkAccountInput, and parses the reply
 * into immutable value objects. The client reads queryDocument(), operationId() and variables() to
 * send the request, then uses responseFieldMapper() to turn the response into Data. Data.Mapper
 * reads the nullable linkAccount object and hands it to LinkAccount.Mapper, which reads __typename
 * and clientMutationId. wrapData() returns Data unchanged. Data and LinkAccount each cache their
 * toString and hashCode results lazily.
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
import com.torrarel.torrarel.type.LinkAccountInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Links a Twitter or Facebook account to the viewer. Callers read nothing from the payload but the
 * response itself.
 */
public final class LinkAccountMutation implements Mutation<LinkAccountMutation.Data, LinkAccountMutation.Data, LinkAccountMutation.Variables> {
  /**
   * The field names here must match the $responseFields arrays of LinkAccount and Data, because
   * the mappers look up response values by those names.
   */
  public static final String OPERATION_DEFINITION = "mutation LinkAccount($input: LinkAccountInput!) {\n"
      + "  linkAccount(input: $input) {\n"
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
  public static final String OPERATION_ID = "fd1546f89b252a53f9f96b02071755b11b43c0afe91b12f7b78f395b3186d977";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LinkAccount";
    }
  };

  /**
   * Set once in the constructor and returned as the same instance by variables(), so the input
   * cannot change after construction.
   */
  private final LinkAccountMutation.Variables variables;

  public LinkAccountMutation(@Nonnull LinkAccountInput input) {
    // A null input fails here, so Variables never stores null or calls marshaller() on it.
    Utils.checkNotNull(input, "input == null");
    variables = new LinkAccountMutation.Variables(input);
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
  public LinkAccountMutation.Data wrapData(LinkAccountMutation.Data data) {
    // The response data and the wrapped data are the same type, so no conversion is needed.
    return data;
  }

  @Override
  public LinkAccountMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LinkAccountMutation.Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper owns its own nested LinkAccount mapper.
    return new LinkAccountMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts as null until input() is called.
     */
    private @Nonnull LinkAccountInput input;

    Builder() {
    }

    public Builder input(@Nonnull LinkAccountInput input) {
      this.input = input;
      return this;
    }

    public LinkAccountMutation build() {
      // build() fails with this message while input is still unset, and the constructor then
      // checks it a second time.
      Utils.checkNotNull(input, "input == null");
      return new LinkAccountMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class LinkAccount {
    /**
     * Index 0 is __typename and index 1 is clientMutationId, and marshaller() and Mapper use those
     * same indexes. The fourth argument is false for __typename and true for clientMutationId, so
     * only clientMutationId may be absent.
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
     * Filled on first use. volatile makes a cached value written on one thread visible on others.
     * Two threads may both compute it, but they get the same result because the fields are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public LinkAccount(@Nonnull String __typename, @Nullable String clientMutationId) {
      // A response without __typename fails here, when the object is built.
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
      // Caching is valid only because both fields are final and never change after construction.
      if ($toString == null) {
        $toString = "LinkAccount{"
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
      if (o instanceof LinkAccountMutation.LinkAccount) {
        LinkAccountMutation.LinkAccount that = (LinkAccountMutation.LinkAccount) o;
        return this.__typename.equals(that.__typename)
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in with a multiply then an XOR: h = 1 * 1000003, then XOR the
      // __typename hash, then multiply by 1000003 again (int overflow wraps), then XOR the
      // clientMutationId hash, or 0 when it is null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        // The hash is written before the flag. A thread that sees the volatile flag as true
        // therefore also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LinkAccountMutation.LinkAccount> {
      @Override
      public LinkAccountMutation.LinkAccount map(ResponseReader reader) {
        // The fields are read in the same order as $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String clientMutationId = reader.readString($responseFields[1]);
        return new LinkAccountMutation.LinkAccount(__typename, clientMutationId);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the input argument of linkAccount to the variable named input,
     * matching $input in OPERATION_DEFINITION. The true marks linkAccount as optional, so a null
     * result is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("linkAccount", "linkAccount", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final LinkAccountMutation.LinkAccount linkAccount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable LinkAccountMutation.LinkAccount linkAccount) {
      this.linkAccount = linkAccount;
    }

    @Nullable
    public LinkAccountMutation.LinkAccount linkAccount() {
      return this.linkAccount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When linkAccount is null, null is written instead of calling its marshaller.
          writer.writeObject($responseFields[0], linkAccount != null ? linkAccount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "linkAccount=" + linkAccount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LinkAccountMutation.Data) {
        LinkAccountMutation.Data that = (LinkAccountMutation.Data) o;
        // Two Data objects whose linkAccount is null compare equal.
        return (this.linkAccount == null ? that.linkAccount == null : this.linkAccount.equals(that.linkAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null linkAccount the hash is 1 * 1000003 ^ 0, which is 1000003.
        h ^= (linkAccount == null) ? 0 : linkAccount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LinkAccountMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call.
       */
      final LinkAccountMutation.LinkAccount.Mapper linkAccountFieldMapper = new LinkAccountMutation.LinkAccount.Mapper();

      @Override
      public LinkAccountMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to linkAccountFieldMapper, so
        // parsing of the nested fields lives in one place.
        final LinkAccountMutation.LinkAccount linkAccount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LinkAccountMutation.LinkAccount>() {
          @Override
          public LinkAccountMutation.LinkAccount read(ResponseReader reader) {
            return linkAccountFieldMapper.map(reader);
          }
        });
        return new LinkAccountMutation.Data(linkAccount);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps the variables in
     * insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final LinkAccountInput input;

    Variables(@Nonnull LinkAccountInput input) {
      this.input = input;
      // The key must equal the variable name declared in OPERATION_DEFINITION.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public LinkAccountInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" matches $input in the operation. The value is written through the
          // LinkAccountInput's own marshaller, not through valueMap.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
