/*
 * Defines one GraphQL query that fetches a node by id and, when the node is a campaign card, its
 * cover images, tag count, related campaign cards and three named fragments, and turns the JSON
 * response into Java value objects through the Apollo runtime. A caller creates CampaignQuery with
 * five variables, either directly or through Builder. The runtime sends QUERY_DOCUMENT together
 * with Variables.marshaller(), then maps the response through responseFieldMapper(), which nests
 * Data.Mapper, Node.Mapper, AsCampaignCard.Mapper, Tags.Mapper, RelatedCampaignCards.Mapper,
 * Edge.Mapper and Node1.Mapper in the same order the JSON nests. Each response class has a static
 * $responseFields array, and its mapper and its marshaller both index into that array by position.
 * Each response class also caches its toString and hashCode results in volatile fields.
 */
package com.torrarel.torrarel;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.torrarel.torrarel.fragment.CampaignTarget;
import com.torrarel.torrarel.fragment.CampaignTrophy;
import com.torrarel.torrarel.fragment.CampaignUserInfo;
import com.torrarel.torrarel.fragment.EntityReference;
import com.torrarel.torrarel.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Query for one campaign card by its node id, with its cover images and related campaign
 * cards. node() is an AsCampaignCard when the id names a campaign card.
 */
public final class CampaignQuery implements Query<CampaignQuery.Data, CampaignQuery.Data, CampaignQuery.Variables> {
  /**
   * The five variables declared here are the names Variables writes into its value map and the
   * names that the "variableName" entries of the $responseFields argument maps refer to, so
   * renaming one means renaming it in all three places. imageWidth and imageHeight feed the card's
   * coverImages and also the related cards' mainImage and coverImages, so every image in one
   * response is requested at the same size. Every spread fragment needs its definition appended in
   * QUERY_DOCUMENT, or the document sent to the server is incomplete.
   */
  public static final String OPERATION_DEFINITION = "query Campaign($campaignId: ID!, $tagsFirst: Int!, $imageWidth: Int!, $imageHeight: Int!, $relatedCampaignsFirst: Int!) {\n"
      + "  node(id: $campaignId) {\n"
      + "    __typename\n"
      + "    ... on CampaignCard {\n"
      + "      id\n"
      + "      ...campaignUserInfo\n"
      + "      ...campaignTrophy\n"
      + "      ...campaignTarget\n"
      + "      coverImages(width: $imageWidth, height: $imageHeight)\n"
      + "      tags(first: $tagsFirst) {\n"
      + "        __typename\n"
      + "        totalCount\n"
      + "      }\n"
      + "      relatedCampaignCards(first: $relatedCampaignsFirst) {\n"
      + "        __typename\n"
      + "        edges {\n"
      + "          __typename\n"
      + "          node {\n"
      + "            __typename\n"
      + "            id\n"
      + "            ...campaignUserInfo\n"
      + "            ...campaignTarget\n"
      + "            mainImage(width: $imageWidth, height: $imageHeight)\n"
      + "            coverImages(width: $imageWidth, height: $imageHeight)\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * This is the document returned by queryDocument(): the operation followed by every fragment it
   * spreads, directly or through another fragment, each exactly once.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + CampaignUserInfo.FRAGMENT_DEFINITION
      + "\n"
      + CampaignTrophy.FRAGMENT_DEFINITION
      + "\n"
      + CampaignTarget.FRAGMENT_DEFINITION
      + "\n"
      + EntityReference.FRAGMENT_DEFINITION;

  /**
   * Returned by operationId(): the SHA-256 of QUERY_DOCUMENT as it was written. Nothing recomputes
   * it, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "a3388fecfbf3b159597f93c7fcc142c1b6c806b783868af2a82ecd194f9317c6";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // The runtime reports the operation under this name, so it must match the word after "query"
      // in OPERATION_DEFINITION.
      return "Campaign";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(). It is the only per-instance
   * state, so two queries built with the same arguments differ only in this object.
   */
  private final CampaignQuery.Variables variables;

  /**
   * campaignId is null-checked here because the Variables constructor does not check it. The four
   * long values are stored exactly as given, with no range check; for example, tagsFirst 0 or a
   * negative imageWidth goes to the server unchanged.
   */
  public CampaignQuery(@Nonnull String campaignId, long tagsFirst, long imageWidth, long imageHeight, long relatedCampaignsFirst) {
    Utils.checkNotNull(campaignId, "campaignId == null");
    variables = new CampaignQuery.Variables(campaignId, tagsFirst, imageWidth, imageHeight, relatedCampaignsFirst);
  }

  @Override
  public String operationId() {
    // Returns the fixed constant as-is; this method does not derive it from QUERY_DOCUMENT.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The full document including the fragment definitions, not just OPERATION_DEFINITION, so the
    // server can resolve every spread.
    return QUERY_DOCUMENT;
  }

  @Override
  public CampaignQuery.Data wrapData(CampaignQuery.Data data) {
    // Data serves both as the raw operation data and as the wrapped result type in the Query
    // generics, so the mapped value passes through unchanged.
    return data;
  }

  @Override
  public CampaignQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CampaignQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Its constructor builds its child mappers as final
    // fields, so one call creates the whole mapper chain down to the fragment mappers once, and
    // that chain is then reused for every nested object in the response.
    return new CampaignQuery.Data.Mapper();
  }

  public static Builder builder() {
    // Each call returns a new, empty Builder: campaignId starts null and the four counts start at
    // 0.
    return new Builder();
  }

  /**
   * Collects the five variables in any order before build(). A later call to the same setter
   * overwrites the earlier value. The longs that are never set stay 0 and are sent as 0.
   */
  public static final class Builder {
    private @Nonnull String campaignId;

    private long tagsFirst;

    private long imageWidth;

    private long imageHeight;

    private long relatedCampaignsFirst;

    /**
     * Package-private, so code outside this package obtains a Builder only through
     * CampaignQuery.builder().
     */
    Builder() {
    }

    public Builder campaignId(@Nonnull String campaignId) {
      // No null check here, so a null can be stored; the null is rejected only when build() runs.
      this.campaignId = campaignId;
      return this;
    }

    public Builder tagsFirst(long tagsFirst) {
      this.tagsFirst = tagsFirst;
      return this;
    }

    public Builder imageWidth(long imageWidth) {
      this.imageWidth = imageWidth;
      return this;
    }

    public Builder imageHeight(long imageHeight) {
      this.imageHeight = imageHeight;
      return this;
    }

    public Builder relatedCampaignsFirst(long relatedCampaignsFirst) {
      this.relatedCampaignsFirst = relatedCampaignsFirst;
      return this;
    }

    /**
     * Each call builds a new CampaignQuery from the current field values, so one Builder can
     * produce several queries, and later setter calls do not affect queries already built.
     */
    public CampaignQuery build() {
      // Utils.checkNotNull throws a NullPointerException with this message, so a Builder whose
      // campaignId was never set fails here rather than producing a query.
      Utils.checkNotNull(campaignId, "campaignId == null");
      return new CampaignQuery(campaignId, tagsFirst, imageWidth, imageHeight, relatedCampaignsFirst);
    }
  }

  @Override
  public OperationName name() {
    // Returns the same shared OPERATION_NAME instance for every query object.
    return OPERATION_NAME;
  }

  /**
   * The object behind node(id:). Its mapper returns an AsCampaignCard for a CampaignCard and
   * an AsNode, which holds only __typename, for any other type.
   */
  public interface Node {
    /**
     * Every implementation returns the type name string read from the response, so callers can
     * branch on it as well as on the Java class.
     */
    @Nonnull
    String __typename();

    /**
     * Each implementation writes only the fields it holds, so an AsNode writes back just
     * __typename.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Holds one mapper for each variant; they are created with this Mapper and reused for every
     * node it maps.
     */
    final class Mapper implements ResponseFieldMapper<CampaignQuery.Node> {
      final CampaignQuery.AsCampaignCard.Mapper asCampaignCardFieldMapper = new CampaignQuery.AsCampaignCard.Mapper();

      final CampaignQuery.AsNode.Mapper asNodeFieldMapper = new CampaignQuery.AsNode.Mapper();

      @Override
      public CampaignQuery.Node map(ResponseReader reader) {
        // Each inline fragment is tried in turn. readConditional returns null when __typename is not
        // the fragment's type, and an object of any other type falls through to the last class.
        final CampaignQuery.AsCampaignCard asCampaignCard = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("CampaignCard")), new ResponseReader.ConditionalTypeReader<CampaignQuery.AsCampaignCard>() {
          @Override
          public CampaignQuery.AsCampaignCard read(String conditionalType, ResponseReader reader) {
            // Called only when the __typename matched CampaignCard; it reads the card's fields
            // from the same JSON object the inline fragment tested.
            return asCampaignCardFieldMapper.map(reader);
          }
        });
        if (asCampaignCard != null) {
          return asCampaignCard;
        }
        // Reached for any __typename other than CampaignCard. AsNode.Mapper reads only __typename
        // from the same reader, so any other fields the server sent for that object are ignored.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * The node when it is a CampaignCard.
   */
  @SuppressWarnings("WeakerAccess")
  public static class AsCampaignCard implements CampaignQuery.Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coverImages", "coverImages", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageHeight")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tags", "tags", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagsFirst")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("relatedCampaignCards", "relatedCampaignCards", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "relatedCampaignsFirst")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CampaignCard"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    /**
     * Each element is the value of the URL custom type, read one by one by the ListReader in
     * Mapper.map.
     */
    @Nonnull
    final List<String> coverImages;

    /**
     * Null when the response carried null for tags, which entry 3 of $responseFields permits.
     */
    @Nullable
    final CampaignQuery.Tags tags;

    /**
     * Null when the response carried null for relatedCampaignCards. When it is present, its edges
     * list is still required.
     */
    @Nullable
    final CampaignQuery.RelatedCampaignCards relatedCampaignCards;

    /**
     * Private, unlike the other fields, and reached only through fragments(). The constructor
     * guarantees it is never null.
     */
    @Nonnull
    private final CampaignQuery.AsCampaignCard.Fragments fragments;

    /**
     * Built on the first toString() call and returned unchanged afterwards. Because the string is
     * cached, any later change inside a list field would not appear in it.
     */
    private volatile String $toString;

    /**
     * The cached hash is valid only once $hashCodeMemoized is true. Both fields are volatile and
     * the hash is written first, so any thread that sees the flag as true also sees the stored
     * hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsCampaignCard(@Nonnull String __typename, @Nonnull String id,
        @Nonnull List<String> coverImages, @Nullable CampaignQuery.Tags tags,
        @Nullable CampaignQuery.RelatedCampaignCards relatedCampaignCards,
        @Nonnull CampaignQuery.AsCampaignCard.Fragments fragments) {
      // The checks run in declaration order, so with several nulls the exception names the first
      // one: __typename, then id, coverImages and fragments. tags and relatedCampaignCards are
      // accepted as null without a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.coverImages = Utils.checkNotNull(coverImages, "coverImages == null");
      this.tags = tags;
      this.relatedCampaignCards = relatedCampaignCards;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public List<String> coverImages() {
      return this.coverImages;
    }

    @Nullable
    public CampaignQuery.Tags tags() {
      return this.tags;
    }

    @Nullable
    public CampaignQuery.RelatedCampaignCards relatedCampaignCards() {
      return this.relatedCampaignCards;
    }

    @Nonnull
    public CampaignQuery.AsCampaignCard.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the same fields, through the same $responseFields entries, in the same order that
     * Mapper.map reads them. Each call returns a new marshaller that reads this object's final
     * fields.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The descriptor is cast to CustomTypeField because entry 1 was created with
          // forCustomType; reordering the array would make this cast fail.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeList($responseFields[2], coverImages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each cover image is written through the URL custom type, the same type the mapper
              // reads it with.
              listItemWriter.writeCustom(CustomType.URL, value);
            }
          });
          // A null tags value is written as a null object rather than being skipped, so the key is
          // still present in the output.
          writer.writeObject($responseFields[3], tags != null ? tags.marshaller() : null);
          writer.writeObject($responseFields[4], relatedCampaignCards != null ? relatedCampaignCards.marshaller() : null);
          // The fragments write their fields into this same writer rather than into a nested
          // object, because fragment fields sit at the same JSON level as the card's own fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // The check and the assignment are not atomic, so two threads may both build the string;
      // each builds it from the same final fields.
      if ($toString == null) {
        $toString = "AsCampaignCard{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "coverImages=" + coverImages + ", "
          + "tags=" + tags + ", "
          + "relatedCampaignCards=" + relatedCampaignCards + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // The identity check avoids comparing every field, including the nested lists and fragments,
      // when an object is compared with itself.
      if (o == this) {
        return true;
      }
      // The instanceof test means an AsNode never equals an AsCampaignCard, even when their
      // __typename values match.
      if (o instanceof CampaignQuery.AsCampaignCard) {
        CampaignQuery.AsCampaignCard that = (CampaignQuery.AsCampaignCard) o;
        // Compares every field, including __typename and the fragments. A nullable field matches
        // only when both sides are null or both sides are equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.coverImages.equals(that.coverImages)
         && (this.tags == null ? that.tags == null : this.tags.equals(that.tags))
         && (this.relatedCampaignCards == null ? that.relatedCampaignCards == null : this.relatedCampaignCards.equals(that.relatedCampaignCards))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and cached. The fields hashed here are the same ones equals
      // compares, so objects that are equal produce the same hash.
      if (!$hashCodeMemoized) {
        // Each field repeats "multiply by 1000003, then XOR with the field's hash", with int
        // overflow wrapping. For example, the first step gives 1 × 1000003 = 1000003, which is
        // then XORed with __typename's hash; a null tags or relatedCampaignCards contributes 0 at
        // its step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= coverImages.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (relatedCampaignCards == null) ? 0 : relatedCampaignCards.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The three child mappers are created once per Mapper and shared by every card it maps.
     * Node.Mapper holds one instance, so a single response reuses them.
     */
    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.AsCampaignCard> {
      final CampaignQuery.Tags.Mapper tagsFieldMapper = new CampaignQuery.Tags.Mapper();

      final CampaignQuery.RelatedCampaignCards.Mapper relatedCampaignCardsFieldMapper = new CampaignQuery.RelatedCampaignCards.Mapper();

      final CampaignQuery.AsCampaignCard.Fragments.Mapper fragmentsFieldMapper = new CampaignQuery.AsCampaignCard.Fragments.Mapper();

      @Override
      public CampaignQuery.AsCampaignCard map(ResponseReader reader) {
        // Fields are read in the order of $responseFields. If a required value is missing, the
        // constructor's null checks reject it, so no partly filled card is created.
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom type's result is cast to String, so an ID adapter that returns another
        // Java type fails here with a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each element of the list goes through the URL custom type; the resulting list is stored
        // as the card's coverImages.
        final List<String> coverImages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.URL);
          }
        });
        // Nested objects are mapped by the shared tagsFieldMapper, which reads from the sub-reader
        // for the tags object.
        final CampaignQuery.Tags tags = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CampaignQuery.Tags>() {
          @Override
          public CampaignQuery.Tags read(ResponseReader reader) {
            return tagsFieldMapper.map(reader);
          }
        });
        // Descends into relatedCampaignCards, whose mapper in turn maps each edge and each edge's
        // node.
        final CampaignQuery.RelatedCampaignCards relatedCampaignCards = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<CampaignQuery.RelatedCampaignCards>() {
          @Override
          public CampaignQuery.RelatedCampaignCards read(ResponseReader reader) {
            return relatedCampaignCardsFieldMapper.map(reader);
          }
        });
        // The fragment entry makes the reader call back with the object's __typename as
        // conditionalType, which Fragments.Mapper tests against each fragment's POSSIBLE_TYPES.
        final CampaignQuery.AsCampaignCard.Fragments fragments = reader.readConditional($responseFields[5], new ResponseReader.ConditionalTypeReader<CampaignQuery.AsCampaignCard.Fragments>() {
          @Override
          public CampaignQuery.AsCampaignCard.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // The constructor's null checks are the last guard; on success the card holds every field
        // read above.
        return new CampaignQuery.AsCampaignCard(__typename, id, coverImages, tags, relatedCampaignCards, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final CampaignUserInfo campaignUserInfo;

      @Nonnull
      final CampaignTrophy campaignTrophy;

      @Nonnull
      final CampaignTarget campaignTarget;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull CampaignUserInfo campaignUserInfo, @Nonnull CampaignTrophy campaignTrophy, @Nonnull CampaignTarget campaignTarget) {
        // Each fragment is null-checked in turn, so an incomplete Fragments is rejected at
        // construction.
        this.campaignUserInfo = Utils.checkNotNull(campaignUserInfo, "campaignUserInfo == null");
        this.campaignTrophy = Utils.checkNotNull(campaignTrophy, "campaignTrophy == null");
        this.campaignTarget = Utils.checkNotNull(campaignTarget, "campaignTarget == null");
      }

      @Nonnull
      public CampaignUserInfo campaignUserInfo() {
        return this.campaignUserInfo;
      }

      @Nonnull
      public CampaignTrophy campaignTrophy() {
        return this.campaignTrophy;
      }

      @Nonnull
      public CampaignTarget campaignTarget() {
        return this.campaignTarget;
      }

      public ResponseFieldMarshaller marshaller() {
        // Each fragment writes its own fields into the given writer in a fixed order: user info,
        // then trophy, then target. The fields are merged flat into the enclosing card object.
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final CampaignUserInfo $campaignUserInfo = campaignUserInfo;
            if ($campaignUserInfo != null) {
              $campaignUserInfo.marshaller().marshal(writer);
            }
            final CampaignTrophy $campaignTrophy = campaignTrophy;
            if ($campaignTrophy != null) {
              $campaignTrophy.marshaller().marshal(writer);
            }
            final CampaignTarget $campaignTarget = campaignTarget;
            if ($campaignTarget != null) {
              $campaignTarget.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        // Cached after the first call; the three fragment objects' own toString results are
        // captured at that moment.
        if ($toString == null) {
          $toString = "Fragments{"
            + "campaignUserInfo=" + campaignUserInfo + ", "
            + "campaignTrophy=" + campaignTrophy + ", "
            + "campaignTarget=" + campaignTarget
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // The test matches only this nested Fragments class; Node1.Fragments is a different type,
        // so instances of the two never compare equal.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // The fields cannot be null because the constructor checks them, so equals is called on
          // each field directly without a null guard.
          return this.campaignUserInfo.equals(that.campaignUserInfo)
           && this.campaignTrophy.equals(that.campaignTrophy)
           && this.campaignTarget.equals(that.campaignTarget);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the enclosing card, over the three
        // fragments in the same order equals compares them.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= campaignUserInfo.hashCode();
          h *= 1000003;
          h ^= campaignTrophy.hashCode();
          h *= 1000003;
          h ^= campaignTarget.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Receives the conditional type from AsCampaignCard.Mapper and builds all three fragments
       * from one reader.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<CampaignQuery.AsCampaignCard.Fragments> {
        final CampaignUserInfo.Mapper campaignUserInfoFieldMapper = new CampaignUserInfo.Mapper();

        final CampaignTrophy.Mapper campaignTrophyFieldMapper = new CampaignTrophy.Mapper();

        final CampaignTarget.Mapper campaignTargetFieldMapper = new CampaignTarget.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public CampaignQuery.AsCampaignCard.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          CampaignUserInfo campaignUserInfo = null;
          CampaignTrophy campaignTrophy = null;
          CampaignTarget campaignTarget = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (CampaignUserInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // Every fragment mapper reads from the same reader, since fragment fields are siblings
            // of the card's fields in the response JSON.
            campaignUserInfo = campaignUserInfoFieldMapper.map(reader);
          }
          if (CampaignTrophy.POSSIBLE_TYPES.contains(conditionalType)) {
            campaignTrophy = campaignTrophyFieldMapper.map(reader);
          }
          if (CampaignTarget.POSSIBLE_TYPES.contains(conditionalType)) {
            campaignTarget = campaignTargetFieldMapper.map(reader);
          }
          // The null checks here report which fragment's POSSIBLE_TYPES lacked the type before the
          // constructor would repeat the same check.
          return new CampaignQuery.AsCampaignCard.Fragments(
            Utils.checkNotNull(campaignUserInfo, "campaignUserInfo == null"),
            Utils.checkNotNull(campaignTrophy, "campaignTrophy == null"),
            Utils.checkNotNull(campaignTarget, "campaignTarget == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Tags {
    /**
     * Index 0 is __typename and 1 is totalCount. Both are required, and the mapper and marshaller
     * use these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Stored as a primitive, so it has no null state; equals compares it with ==.
     */
    final long totalCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tags(@Nonnull String __typename, long totalCount) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored without a range check; any long the server returned is kept as-is.
      this.totalCount = totalCount;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public long totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written as a long through the descriptor at index 1, so the output has the same key
          // that the mapper reads.
          writer.writeLong($responseFields[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Captured once; since totalCount is a final primitive, the cached string always matches
        // it.
        $toString = "Tags{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignQuery.Tags) {
        CampaignQuery.Tags that = (CampaignQuery.Tags) o;
        // The type name and the count must both match; the count is compared with == since it is a
        // primitive.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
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
        // The compound XOR narrows the long result back to int, keeping only the low 32 bits. For
        // example, totalCount 5 and totalCount 5 + 4294967296 give the same hash here, although
        // equals still tells them apart.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.Tags> {
      @Override
      public CampaignQuery.Tags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readLong's boxed result is unboxed into a primitive here, so a null totalCount throws a
        // NullPointerException at this line instead of reaching the constructor.
        final long totalCount = reader.readLong($responseFields[1]);
        return new CampaignQuery.Tags(__typename, totalCount);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class RelatedCampaignCards {
    /**
     * Index 0 is __typename and 1 is edges. edges is marked required, so a null list reaching the
     * constructor is rejected there.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final List<CampaignQuery.Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RelatedCampaignCards(@Nonnull String __typename, @Nonnull List<CampaignQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Nulls are rejected only for the list itself; individual elements are not checked here,
      // though each comes from Edge.Mapper.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<CampaignQuery.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Edge, so the list must hold only Edge objects; each one
              // writes itself as a nested object.
              listItemWriter.writeObject(((CampaignQuery.Edge) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedCampaignCards{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignQuery.RelatedCampaignCards) {
        CampaignQuery.RelatedCampaignCards that = (CampaignQuery.RelatedCampaignCards) o;
        // Lists compare element by element in order, so the same edges in a different order are
        // not equal.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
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
        // The list's hash depends on element order and on each Edge's own cached hash.
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.RelatedCampaignCards> {
      final CampaignQuery.Edge.Mapper edgeFieldMapper = new CampaignQuery.Edge.Mapper();

      @Override
      public CampaignQuery.RelatedCampaignCards map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is itself a JSON object, so the ListReader opens it with readObject and
        // hands the sub-reader to the shared Edge mapper.
        final List<CampaignQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<CampaignQuery.Edge>() {
          @Override
          public CampaignQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CampaignQuery.Edge>() {
              @Override
              public CampaignQuery.Edge read(ResponseReader reader) {
                // One Edge.Mapper, and through it one Node1.Mapper, serves every edge in the list.
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new CampaignQuery.RelatedCampaignCards(__typename, edges);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Edge {
    /**
     * Index 0 is __typename and 1 is node. The node is marked required, unlike the nullable
     * top-level node in Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Always a campaign card. The selection under relatedCampaignCards has no inline fragment, so
     * there is no AsNode-style fallback at this level.
     */
    @Nonnull
    final CampaignQuery.Node1 node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@Nonnull String __typename, @Nonnull CampaignQuery.Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null node here causes a NullPointerException, which fails the whole edge list rather
      // than dropping the one edge.
      this.node = Utils.checkNotNull(node, "node == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public CampaignQuery.Node1 node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node is never null after construction, so its marshaller is written without the null
          // guard that AsCampaignCard uses for its optional objects.
          writer.writeObject($responseFields[1], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignQuery.Edge) {
        CampaignQuery.Edge that = (CampaignQuery.Edge) o;
        // Two edges are equal when their type names and their nodes are equal; Node1.equals
        // includes the node's fragments.
        return this.__typename.equals(that.__typename)
         && this.node.equals(that.node);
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
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.Edge> {
      final CampaignQuery.Node1.Mapper node1FieldMapper = new CampaignQuery.Node1.Mapper();

      @Override
      public CampaignQuery.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The node object is mapped by the shared Node1.Mapper, which reads id, both image fields
        // and the two fragments.
        final CampaignQuery.Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CampaignQuery.Node1>() {
          @Override
          public CampaignQuery.Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new CampaignQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * One related campaign card, as Objects/Campaign reads it.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Node1 {
    /**
     * The position of each entry is fixed: 0 is __typename, 1 id, 2 mainImage, 3 coverImages and 4
     * the fragment condition. mainImage is a single URL value, and it takes the same imageWidth
     * and imageHeight variables as coverImages. Every field is required, so Node1 has no nullable
     * members.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("mainImage", "mainImage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageHeight")
        .build())
      .build(), false, CustomType.URL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coverImages", "coverImages", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "imageHeight")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CampaignCard"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    /**
     * A single URL string, not a list, which is why it is read with readCustomType rather than
     * readList.
     */
    @Nonnull
    final String mainImage;

    @Nonnull
    final List<String> coverImages;

    @Nonnull
    private final CampaignQuery.Node1.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node1(@Nonnull String __typename, @Nonnull String id, @Nonnull String mainImage,
        @Nonnull List<String> coverImages, @Nonnull CampaignQuery.Node1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Unlike the top-level card, a related card requires every field, including mainImage, so a
      // null in any of them fails the whole relatedCampaignCards list.
      this.mainImage = Utils.checkNotNull(mainImage, "mainImage == null");
      this.coverImages = Utils.checkNotNull(coverImages, "coverImages == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    @Nonnull
    public String mainImage() {
      return this.mainImage;
    }

    @Nonnull
    public List<String> coverImages() {
      return this.coverImages;
    }

    @Nonnull
    public CampaignQuery.Node1.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The descriptor at index 2 is cast to CustomTypeField because it was created with
          // forCustomType and the URL type.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], mainImage);
          writer.writeList($responseFields[3], coverImages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.URL, value);
            }
          });
          // The two fragments write into this same writer, at the same level as the node's own
          // fields.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "mainImage=" + mainImage + ", "
          + "coverImages=" + coverImages + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignQuery.Node1) {
        CampaignQuery.Node1 that = (CampaignQuery.Node1) o;
        // Compares all five fields; coverImages is compared as an ordered list.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.mainImage.equals(that.mainImage)
         && this.coverImages.equals(that.coverImages)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-then-XOR steps as the other classes, over the fields in the order
        // equals compares them.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= mainImage.hashCode();
        h *= 1000003;
        h ^= coverImages.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.Node1> {
      final CampaignQuery.Node1.Fragments.Mapper fragmentsFieldMapper = new CampaignQuery.Node1.Fragments.Mapper();

      @Override
      public CampaignQuery.Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The URL adapter's result is cast to String, so an adapter that returns another Java type
        // fails here with a ClassCastException.
        final String mainImage = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final List<String> coverImages = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.URL);
          }
        });
        // The fragment entry passes this node's __typename to Fragments.Mapper as conditionalType.
        final CampaignQuery.Node1.Fragments fragments = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<CampaignQuery.Node1.Fragments>() {
          @Override
          public CampaignQuery.Node1.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new CampaignQuery.Node1(__typename, id, mainImage, coverImages, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final CampaignUserInfo campaignUserInfo;

      @Nonnull
      final CampaignTarget campaignTarget;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull CampaignUserInfo campaignUserInfo, @Nonnull CampaignTarget campaignTarget) {
        // Both fragments are required; a null in either one fails construction.
        this.campaignUserInfo = Utils.checkNotNull(campaignUserInfo, "campaignUserInfo == null");
        this.campaignTarget = Utils.checkNotNull(campaignTarget, "campaignTarget == null");
      }

      @Nonnull
      public CampaignUserInfo campaignUserInfo() {
        return this.campaignUserInfo;
      }

      @Nonnull
      public CampaignTarget campaignTarget() {
        return this.campaignTarget;
      }

      public ResponseFieldMarshaller marshaller() {
        // Writes the user info fields and then the target fields into the node's own writer, so
        // they are not nested.
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final CampaignUserInfo $campaignUserInfo = campaignUserInfo;
            if ($campaignUserInfo != null) {
              $campaignUserInfo.marshaller().marshal(writer);
            }
            final CampaignTarget $campaignTarget = campaignTarget;
            if ($campaignTarget != null) {
              $campaignTarget.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "campaignUserInfo=" + campaignUserInfo + ", "
            + "campaignTarget=" + campaignTarget
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // The fields are non-null after construction, so equals is called on each without a null
          // guard.
          return this.campaignUserInfo.equals(that.campaignUserInfo)
           && this.campaignTarget.equals(that.campaignTarget);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Hashes the two fragments in the same order equals compares them.
          h ^= campaignUserInfo.hashCode();
          h *= 1000003;
          h ^= campaignTarget.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same scheme as AsCampaignCard.Fragments.Mapper, but without the trophy fragment.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<CampaignQuery.Node1.Fragments> {
        final CampaignUserInfo.Mapper campaignUserInfoFieldMapper = new CampaignUserInfo.Mapper();

        final CampaignTarget.Mapper campaignTargetFieldMapper = new CampaignTarget.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public CampaignQuery.Node1.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          CampaignUserInfo campaignUserInfo = null;
          CampaignTarget campaignTarget = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (CampaignUserInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // Both fragment mappers read from the same reader that Node1.Mapper used for id and
            // the images.
            campaignUserInfo = campaignUserInfoFieldMapper.map(reader);
          }
          if (CampaignTarget.POSSIBLE_TYPES.contains(conditionalType)) {
            campaignTarget = campaignTargetFieldMapper.map(reader);
          }
          // A type name that is listed in neither POSSIBLE_TYPES set fails here, and because the
          // edge list is required, the whole related-cards result fails too.
          return new CampaignQuery.Node1.Fragments(
            Utils.checkNotNull(campaignUserInfo, "campaignUserInfo == null"),
            Utils.checkNotNull(campaignTarget, "campaignTarget == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class AsNode implements CampaignQuery.Node {
    /**
     * A single descriptor, so index 0 is the only index the mapper and the marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsNode(@Nonnull String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Nonnull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back just the type name; no other field of that node was read, so none can be
          // written.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignQuery.AsNode) {
        CampaignQuery.AsNode that = (CampaignQuery.AsNode) o;
        // Equality depends on the type name alone. Any two non-campaign nodes that share a type
        // name compare equal, whatever their ids were in the response.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With only one field, the hash is 1000003 XOR the type name's hash, computed once and
        // cached.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.AsNode> {
      @Override
      public CampaignQuery.AsNode map(ResponseReader reader) {
        // Reads from the same reader that Node.Mapper tried the inline fragment on, after
        // readConditional returned null.
        final String __typename = reader.readString($responseFields[0]);
        return new CampaignQuery.AsNode(__typename);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campaignId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null whenever the response's node value was null. A non-null value is either an
     * AsCampaignCard or an AsNode.
     */
    @Nullable
    final CampaignQuery.Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check, since a missing node is a valid result.
     */
    public Data(@Nullable CampaignQuery.Node node) {
      this.node = node;
    }

    @Nullable
    public CampaignQuery.Node node() {
      return this.node;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null node is written as an explicit null, keeping the node key present.
          writer.writeObject($responseFields[0], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignQuery.Data) {
        CampaignQuery.Data that = (CampaignQuery.Data) o;
        // Two Data objects with null nodes are equal; otherwise the node's own equals decides,
        // which for AsNode compares only the type name.
        return (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null node contributes 0, so every Data with a null node has the same hash, 1000003 XOR
        // 0 = 1000003.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignQuery.Data> {
      /**
       * Created once per Data.Mapper. It holds both variant mappers that Node.Mapper chooses
       * between.
       */
      final CampaignQuery.Node.Mapper nodeFieldMapper = new CampaignQuery.Node.Mapper();

      @Override
      public CampaignQuery.Data map(ResponseReader reader) {
        // The sub-reader for the node object goes to Node.Mapper, which decides between
        // AsCampaignCard and AsNode.
        final CampaignQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CampaignQuery.Node>() {
          @Override
          public CampaignQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new CampaignQuery.Data(node);
      }
    }
  }

  /**
   * Values for the variables declared in OPERATION_DEFINITION. campaignId goes out through the
   * ID custom type; the Int! values are always sent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap, so valueMap() lists the variables in the order they are put, which is also
     * the order marshaller() writes them. The long values are stored boxed as Long. It is marked
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String campaignId;

    private final long tagsFirst;

    private final long imageWidth;

    private final long imageHeight;

    private final long relatedCampaignsFirst;

    /**
     * Package-private. campaignId is not null-checked here; the only callers that pass a value,
     * the CampaignQuery constructor and Builder.build(), check it first.
     */
    Variables(@Nonnull String campaignId, long tagsFirst, long imageWidth, long imageHeight,
        long relatedCampaignsFirst) {
      this.campaignId = campaignId;
      this.tagsFirst = tagsFirst;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.relatedCampaignsFirst = relatedCampaignsFirst;
      // The keys must match the variable names in OPERATION_DEFINITION, and the "variableName"
      // entries in the $responseFields maps resolve against these same keys.
      this.valueMap.put("campaignId", campaignId);
      this.valueMap.put("tagsFirst", tagsFirst);
      this.valueMap.put("imageWidth", imageWidth);
      this.valueMap.put("imageHeight", imageHeight);
      this.valueMap.put("relatedCampaignsFirst", relatedCampaignsFirst);
    }

    @Nonnull
    public String campaignId() {
      return campaignId;
    }

    public long tagsFirst() {
      return tagsFirst;
    }

    public long imageWidth() {
      return imageWidth;
    }

    public long imageHeight() {
      return imageHeight;
    }

    public long relatedCampaignsFirst() {
      return relatedCampaignsFirst;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables.
      // The view reflects the map, which the constructor alone fills.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // campaignId goes through the ID custom type's adapter, while the four counts below are
          // written as plain longs, in the same order they were put into valueMap.
          writer.writeCustom("campaignId", CustomType.ID, campaignId);
          writer.writeLong("tagsFirst", tagsFirst);
          writer.writeLong("imageWidth", imageWidth);
          writer.writeLong("imageHeight", imageHeight);
          writer.writeLong("relatedCampaignsFirst", relatedCampaignsFirst);
        }
      };
    }
  }
}
