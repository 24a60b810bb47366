/*
 * Builds the subscribeCampaign GraphQL mutation for the Apollo client and turns its reply back
 * into immutable value objects. A SubscribeCampaignInput is passed to the constructor, directly or
 * through Builder, and stored in Variables, whose marshaller writes it out under the key input.
 * queryDocument(), operationId() and name() return fixed constants, so the request text never
 * depends on the input. On the reply, Data.Mapper reads subscribeCampaign through
 * SubscribeCampaign.Mapper, which reads campaignCard through CampaignCard.Mapper, nesting the same
 * way as the selection set. Each value class also has a marshaller that writes its fields back by
 * the same $responseFields indices, and caches its toString and hashCode on first use.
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
import com.torrarel.torrarel.type.SubscribeCampaignInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Subscribes the viewer to a campaign card and returns the card's subscription state afterwards.
 */
public final class SubscribeCampaignMutation implements Mutation<SubscribeCampaignMutation.Data, SubscribeCampaignMutation.Data, SubscribeCampaignMutation.Variables> {
  /**
   * The selection set in this text and the $responseFields arrays below describe the same fields;
   * a field added here only reaches the Java objects if a matching ResponseField and a mapper read
   * are added too, and __typename is requested at each level because every value class stores it.
   */
  public static final String OPERATION_DEFINITION = "mutation SubscribeCampaign($input: SubscribeCampaignInput!) {\n"
      + "  subscribeCampaign(input: $input) {\n"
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
  public static final String OPERATION_ID = "0a7dc5eed2a717cb7713000bb08a14ca3b1cfef4787d903db2a40600e4e00784";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubscribeCampaign";
    }
  };

  /**
   * Set once in the constructor, so every call to variables() returns the same instance and the
   * input cannot be swapped after construction.
   */
  private final SubscribeCampaignMutation.Variables variables;

  public SubscribeCampaignMutation(@Nonnull SubscribeCampaignInput input) {
    // A null input is rejected here, before Variables is built, so Variables and its marshaller
    // never see null.
    Utils.checkNotNull(input, "input == null");
    variables = new SubscribeCampaignMutation.Variables(input);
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
  public SubscribeCampaignMutation.Data wrapData(SubscribeCampaignMutation.Data data) {
    // Data is both the raw and the wrapped result type of this Mutation, so the parsed object is
    // handed back unchanged.
    return data;
  }

  @Override
  public SubscribeCampaignMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubscribeCampaignMutation.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, which in turn creates its nested SubscribeCampaign and
    // CampaignCard mappers as fields.
    return new SubscribeCampaignMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the input before construction; input stays null until input(...) is called, and
   * build() then fails with the same "input == null" check the constructor uses.
   */
  public static final class Builder {
    private @Nonnull SubscribeCampaignInput input;

    Builder() {
    }

    public Builder input(@Nonnull SubscribeCampaignInput input) {
      this.input = input;
      return this;
    }

    public SubscribeCampaignMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new SubscribeCampaignMutation(input);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class SubscribeCampaign {
    /**
     * Field descriptors for the payload object, read and written by index: 0 is __typename and 1
     * is campaignCard, and the false argument marks each as not optional, which is why the
     * constructor rejects null for both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("campaignCard", "campaignCard", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final SubscribeCampaignMutation.CampaignCard campaignCard;

    /**
     * Filled on the first toString() call; volatile makes the stored string visible to other
     * threads, and because every field is final, a second thread that races the first builds an
     * equal string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag marks the hash as cached, since 0 is itself a possible hash value and cannot
     * stand for unset.
     */
    private volatile boolean $hashCodeMemoized;

    public SubscribeCampaign(@Nonnull String __typename,
        @Nonnull SubscribeCampaignMutation.CampaignCard campaignCard) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are required, so a reply without campaignCard fails here with "campaignCard ==
      // null" instead of giving a half-built object.
      this.campaignCard = Utils.checkNotNull(campaignCard, "campaignCard == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public SubscribeCampaignMutation.CampaignCard campaignCard() {
      return this.campaignCard;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // campaignCard was checked non-null in the constructor, so its marshaller is passed
          // without the null guard that Data uses.
          writer.writeObject($responseFields[1], campaignCard.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubscribeCampaign{"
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
      if (o instanceof SubscribeCampaignMutation.SubscribeCampaign) {
        SubscribeCampaignMutation.SubscribeCampaign that = (SubscribeCampaignMutation.SubscribeCampaign) o;
        return this.__typename.equals(that.__typename)
         && this.campaignCard.equals(that.campaignCard);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and, per field, multiplies by 1000003 then XORs the field's hash, letting
      // int overflow wrap: with field hashes a and b the result is ((1 * 1000003) ^ a) * 1000003 ^
      // b.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= campaignCard.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode; as a volatile write it makes the stored hash
        // visible to any thread that later reads the flag as true.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeCampaignMutation.SubscribeCampaign> {
      /**
       * Created once with this Mapper and reused for every campaignCard read through it.
       */
      final SubscribeCampaignMutation.CampaignCard.Mapper campaignCardFieldMapper = new SubscribeCampaignMutation.CampaignCard.Mapper();

      @Override
      public SubscribeCampaignMutation.SubscribeCampaign map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The anonymous ObjectReader receives a reader positioned on the nested campaignCard
        // object and hands it to the nested mapper.
        final SubscribeCampaignMutation.CampaignCard campaignCard = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SubscribeCampaignMutation.CampaignCard>() {
          @Override
          public SubscribeCampaignMutation.CampaignCard read(ResponseReader reader) {
            return campaignCardFieldMapper.map(reader);
          }
        });
        return new SubscribeCampaignMutation.SubscribeCampaign(__typename, campaignCard);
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
     * A primitive, so it has no null state and the constructor needs no check for it.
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
      if (o instanceof SubscribeCampaignMutation.CampaignCard) {
        SubscribeCampaignMutation.CampaignCard that = (SubscribeCampaignMutation.CampaignCard) o;
        return this.__typename.equals(that.__typename)
         && this.isSubscribed == that.isSubscribed;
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
        // Boolean.hashCode() is 1231 for true and 1237 for false, so two cards that differ only in
        // isSubscribed hash differently.
        h ^= Boolean.valueOf(isSubscribed).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeCampaignMutation.CampaignCard> {
      @Override
      public SubscribeCampaignMutation.CampaignCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isSubscribed = reader.readBoolean($responseFields[1]);
        return new SubscribeCampaignMutation.CampaignCard(__typename, isSubscribed);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The single top-level field: its argument map binds the field's input argument to the
     * operation variable named input, and the true argument marks the field as optional, matching
     * the nullable subscribeCampaign below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscribeCampaign", "subscribeCampaign", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final SubscribeCampaignMutation.SubscribeCampaign subscribeCampaign;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable SubscribeCampaignMutation.SubscribeCampaign subscribeCampaign) {
      // No null check here, unlike the nested classes, because the field is optional.
      this.subscribeCampaign = subscribeCampaign;
    }

    @Nullable
    public SubscribeCampaignMutation.SubscribeCampaign subscribeCampaign() {
      return this.subscribeCampaign;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the payload is absent, null is written for the field instead of calling a
          // marshaller.
          writer.writeObject($responseFields[0], subscribeCampaign != null ? subscribeCampaign.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "subscribeCampaign=" + subscribeCampaign
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubscribeCampaignMutation.Data) {
        SubscribeCampaignMutation.Data that = (SubscribeCampaignMutation.Data) o;
        // Two Data objects that both lack a payload compare equal.
        return (this.subscribeCampaign == null ? that.subscribeCampaign == null : this.subscribeCampaign.equals(that.subscribeCampaign));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null payload contributes 0: h becomes 1 * 1000003 = 1000003 and XOR with 0 leaves it
        // there, so every empty Data hashes to 1000003.
        h ^= (subscribeCampaign == null) ? 0 : subscribeCampaign.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SubscribeCampaignMutation.Data> {
      final SubscribeCampaignMutation.SubscribeCampaign.Mapper subscribeCampaignFieldMapper = new SubscribeCampaignMutation.SubscribeCampaign.Mapper();

      @Override
      public SubscribeCampaignMutation.Data map(ResponseReader reader) {
        final SubscribeCampaignMutation.SubscribeCampaign subscribeCampaign = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SubscribeCampaignMutation.SubscribeCampaign>() {
          @Override
          public SubscribeCampaignMutation.SubscribeCampaign read(ResponseReader reader) {
            return subscribeCampaignFieldMapper.map(reader);
          }
        });
        return new SubscribeCampaignMutation.Data(subscribeCampaign);
      }
    }
  }

  /**
   * The one input variable, written as a nested object by its own marshaller.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps keys in the order the
     * constructor puts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final SubscribeCampaignInput input;

    Variables(@Nonnull SubscribeCampaignInput input) {
      this.input = input;
      // The key must match the variableName in Data's argument map and the $input name in
      // OPERATION_DEFINITION.
      this.valueMap.put("input", input);
    }

    @Nonnull
    public SubscribeCampaignInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map; the map itself is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object writes its own fields through its marshaller, nested under the key
          // input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
