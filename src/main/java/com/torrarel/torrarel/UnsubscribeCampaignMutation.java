/*
 * Builds a GraphQL mutation request that carries one input object, and parses the server's reply
 * into immutable value objects. A caller creates it directly or through Builder with a non-null
 * input, and Variables exposes that input under the key "input". On a response, Data.Mapper reads
 * the nullable unsubscribeCampaign field and hands its object to UnsubscribeCampaign.Mapper, which
 * hands campaignCard to CampaignCard.Mapper to read __typename and isSubscribed. Each response
 * class can also write its fields back through a marshaller, in the order of its $responseFields
 * array, and caches its toString and hashCode after first use.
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
import com.torrarel.torrarel.type.UnsubscribeCampaignInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Unsubscribes the viewer from a campaign card and returns the card's subscription state
 * afterwards.
 */
public final class UnsubscribeCampaignMutation implements Mutation<UnsubscribeCampaignMutation.Data, UnsubscribeCampaignMutation.Data, UnsubscribeCampaignMutation.Variables> {
  /**
   * The fields selected here must match the $responseFields arrays of Data, UnsubscribeCampaign
   * and CampaignCard, because the mappers read only the fields listed in those arrays.
   */
  public static final String OPERATION_DEFINITION = "mutation UnsubscribeCampaign($input: UnsubscribeCampaignInput!) {\n"
      + "  unsubscribeCampaign(input: $input) {\n"
      + "    __typename\n"
      + "    campaignCard {\n"
      + "      __typename\n"
      + "      isSubscribed\n"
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
  public static final String OPERATION_ID = "44ef0af87c698917d6b22d83b680253356836c740a156f164b9734140e7b62f2";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnsubscribeCampaign";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so variables() returns the same instance on
   * every call.
   */
  private final UnsubscribeCampaignMutation.Variables variables;

  /**
   * A null input fails here at once with the checkNotNull message, so Variables and its marshaller
   * can rely on input being set.
   */
  public UnsubscribeCampaignMutation(@Nonnull UnsubscribeCampaignInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnsubscribeCampaignMutation.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are the same class, so the parsed data passes through
   * unchanged.
   */
  @Override
  public UnsubscribeCampaignMutation.Data wrapData(UnsubscribeCampaignMutation.Data data) {
    return data;
  }

  @Override
  public UnsubscribeCampaignMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnsubscribeCampaignMutation.Data> responseFieldMapper() {
    // Each call creates a new Data.Mapper, which in turn creates its UnsubscribeCampaign.Mapper
    // and that one's CampaignCard.Mapper as fields.
    return new UnsubscribeCampaignMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts out null; calling input() more than once keeps only the last value.
   */
  public static final class Builder {
    private @Nonnull UnsubscribeCampaignInput input;

    Builder() {
    }

    public Builder input(@Nonnull UnsubscribeCampaignInput input) {
      this.input = input;
      return this;
    }

    public UnsubscribeCampaignMutation build() {
      // A builder whose input() was never called fails here, before any request object exists.
      Utils.checkNotNull(input, "input == null");
      return new UnsubscribeCampaignMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class UnsubscribeCampaign {
    /**
     * Index 0 is __typename and index 1 is campaignCard; marshaller() and Mapper address the
     * fields by these indices, so reordering the array changes what each one reads and writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("campaignCard", "campaignCard", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final UnsubscribeCampaignMutation.CampaignCard campaignCard;

    /**
     * Both caches are volatile so other threads see a stored value; two threads may both compute
     * it, which gives the same result because every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UnsubscribeCampaign(@Nonnull String __typename,
        @Nonnull UnsubscribeCampaignMutation.CampaignCard campaignCard) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.campaignCard = Utils.checkNotNull(campaignCard, "campaignCard == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public UnsubscribeCampaignMutation.CampaignCard campaignCard() {
      return this.campaignCard;
    }

    public ResponseFieldMarshaller marshaller() {
      // campaignCard is written through its own marshaller, so the nested object keeps the same
      // field order as CampaignCard.$responseFields.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], campaignCard.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnsubscribeCampaign{"
          + "__typename=" + __typename + ", "
          + "campaignCard=" + campaignCard
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsubscribeCampaignMutation.UnsubscribeCampaign) {
        UnsubscribeCampaignMutation.UnsubscribeCampaign that = (UnsubscribeCampaignMutation.UnsubscribeCampaign) o;
        return this.__typename.equals(that.__typename)
         && this.campaignCard.equals(that.campaignCard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before $hashCodeMemoized is set to true, so a thread that sees the
      // flag also sees the finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
        // XORs in that field's hash; int overflow simply wraps.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= campaignCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnsubscribeCampaignMutation.UnsubscribeCampaign> {
      /**
       * Created once per mapper and reused for every campaignCard this mapper reads.
       */
      final UnsubscribeCampaignMutation.CampaignCard.Mapper campaignCardFieldMapper = new UnsubscribeCampaignMutation.CampaignCard.Mapper();

      @Override
      public UnsubscribeCampaignMutation.UnsubscribeCampaign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UnsubscribeCampaignMutation.CampaignCard campaignCard = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UnsubscribeCampaignMutation.CampaignCard>() {
          @Override
          public UnsubscribeCampaignMutation.CampaignCard read(ResponseReader reader) {
            return campaignCardFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null __typename or campaignCard with a NullPointerException,
        // so a reply missing either field fails here.
        return new UnsubscribeCampaignMutation.UnsubscribeCampaign(__typename, campaignCard);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class CampaignCard {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * A primitive, so it needs no null check and always holds true or false.
     */
    final boolean isSubscribed;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CampaignCard(@Nonnull String __typename, boolean isSubscribed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isSubscribed = isSubscribed;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public boolean isSubscribed() {
      return this.isSubscribed;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written as a plain boolean value under the isSubscribed field.
          writer.writeBoolean($responseFields[1], isSubscribed);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CampaignCard{"
          + "__typename=" + __typename + ", "
          + "isSubscribed=" + isSubscribed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsubscribeCampaignMutation.CampaignCard) {
        UnsubscribeCampaignMutation.CampaignCard that = (UnsubscribeCampaignMutation.CampaignCard) o;
        return this.__typename.equals(that.__typename)
         && this.isSubscribed == that.isSubscribed;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as UnsubscribeCampaign.hashCode; for example, a subscribed card computes ((1 *
      // 1000003) ^ typenameHash) * 1000003 ^ 1231, since Boolean.TRUE hashes to 1231 and
      // Boolean.FALSE to 1237.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isSubscribed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnsubscribeCampaignMutation.CampaignCard> {
      @Override
      public UnsubscribeCampaignMutation.CampaignCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isSubscribed = reader.readBoolean($responseFields[1]);
        // Only __typename is null-checked by the constructor; isSubscribed arrives as a primitive.
        return new UnsubscribeCampaignMutation.CampaignCard(__typename, isSubscribed);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The argument map marks input as a reference to the variable named "input" rather than a
     * literal value, so its variableName must match the key used in Variables.valueMap; the true
     * flag marks the field optional, matching the nullable unsubscribeCampaign.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unsubscribeCampaign", "unsubscribeCampaign", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UnsubscribeCampaignMutation.UnsubscribeCampaign unsubscribeCampaign;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UnsubscribeCampaignMutation.UnsubscribeCampaign unsubscribeCampaign) {
      // No null check, unlike the nested classes, because the field is optional in the reply.
      this.unsubscribeCampaign = unsubscribeCampaign;
    }

    @Nullable
    public UnsubscribeCampaignMutation.UnsubscribeCampaign unsubscribeCampaign() {
      return this.unsubscribeCampaign;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is still written, as an explicit null, rather than being left out.
          writer.writeObject($responseFields[0], unsubscribeCampaign != null ? unsubscribeCampaign.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unsubscribeCampaign=" + unsubscribeCampaign
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnsubscribeCampaignMutation.Data) {
        UnsubscribeCampaignMutation.Data that = (UnsubscribeCampaignMutation.Data) o;
        // Two Data objects that both hold null count as equal.
        return (this.unsubscribeCampaign == null ? that.unsubscribeCampaign == null : this.unsubscribeCampaign.equals(that.unsubscribeCampaign));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field adds 0, so Data(null) hashes to 1 * 1000003 = 1000003.
        h ^= (unsubscribeCampaign == null) ? 0 : unsubscribeCampaign.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UnsubscribeCampaignMutation.Data> {
      /**
       * The entry point for parsing a reply; it reuses one UnsubscribeCampaign.Mapper for every
       * read.
       */
      final UnsubscribeCampaignMutation.UnsubscribeCampaign.Mapper unsubscribeCampaignFieldMapper = new UnsubscribeCampaignMutation.UnsubscribeCampaign.Mapper();

      @Override
      public UnsubscribeCampaignMutation.Data map(ResponseReader reader) {
        final UnsubscribeCampaignMutation.UnsubscribeCampaign unsubscribeCampaign = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnsubscribeCampaignMutation.UnsubscribeCampaign>() {
          @Override
          public UnsubscribeCampaignMutation.UnsubscribeCampaign read(ResponseReader reader) {
            return unsubscribeCampaignFieldMapper.map(reader);
          }
        });
        return new UnsubscribeCampaignMutation.Data(unsubscribeCampaign);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps variables in insertion order, and transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final UnsubscribeCampaignInput input;

    Variables(@Nonnull UnsubscribeCampaignInput input) {
      this.input = input;
      // The key "input" must match the $input variable in OPERATION_DEFINITION and the
      // variableName in Data's argument map.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public UnsubscribeCampaignInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the
          // "input" key.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
