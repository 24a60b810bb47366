/*
 * Fetches one node by id and, when it is a Trophy, reads its sized image, the trophyUserInfo
 * fragment and the campaign card with its cover images and two more fragments. The request text is
 * OPERATION_DEFINITION plus the fragment definitions, and five variables supply the id and two
 * width/height pairs. On the reply, Data.Mapper reads node through Node.Mapper, which picks
 * AsTrophy or AsNode by __typename; AsTrophy.Mapper reads the card through CampaignCard.Mapper,
 * and both levels build a Fragments object by passing the conditional type to mappers from the
 * fragment package. Marshallers walk the same tree back out, writing fragment fields after each
 * object's own fields.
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
import com.torrarel.torrarel.fragment.CampaignUserInfo;
import com.torrarel.torrarel.fragment.EntityReference;
import com.torrarel.torrarel.fragment.TrophyUserInfo;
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
 * Query for one trophy by its node id, with the campaign card that awards it. node() is an
 * AsTrophy when the id names a trophy.
 */
public final class TrophyQuery implements Query<TrophyQuery.Data, TrophyQuery.Data, TrophyQuery.Variables> {
  /**
   * Every width and height variable is Int!, so each must be supplied; Variables always writes all
   * four, and the argument maps in $responseFields refer to them by these same names.
   */
  public static final String OPERATION_DEFINITION = "query Trophy($id: ID!, $trophyImageWidth: Int!, $trophyImageHeight: Int!, $campaignImageWidth: Int!, $campaignImageHeight: Int!) {\n"
      + "  node(id: $id) {\n"
      + "    __typename\n"
      + "    ... on Trophy {\n"
      + "      image(width: $trophyImageWidth, height: $trophyImageHeight)\n"
      + "      ...trophyUserInfo\n"
      + "      campaignCard {\n"
      + "        __typename\n"
      + "        ...campaignUserInfo\n"
      + "        ...campaignTarget\n"
      + "        coverImages(width: $campaignImageWidth, height: $campaignImageHeight)\n"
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
      + TrophyUserInfo.FRAGMENT_DEFINITION
      + "\n"
      + CampaignUserInfo.FRAGMENT_DEFINITION
      + "\n"
      + CampaignTarget.FRAGMENT_DEFINITION
      + "\n"
      + EntityReference.FRAGMENT_DEFINITION;

  /**
   * Returned by operationId(): the SHA-256 of QUERY_DOCUMENT as it was written. Nothing recomputes
   * it, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "4e0c1afeb7aa69eccf2ec08adf58b158062b68e5ab828b85bea49ad03bb845cd";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Trophy";
    }
  };

  /**
   * Set once in the constructor and returned by variables() on every call.
   */
  private final TrophyQuery.Variables variables;

  public TrophyQuery(@Nonnull String id, long trophyImageWidth, long trophyImageHeight, long campaignImageWidth, long campaignImageHeight) {
    // Only id needs a null check; the four sizes are primitives and cannot be null.
    Utils.checkNotNull(id, "id == null");
    variables = new TrophyQuery.Variables(id, trophyImageWidth, trophyImageHeight, campaignImageWidth, campaignImageHeight);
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
  public TrophyQuery.Data wrapData(TrophyQuery.Data data) {
    // Data is both the raw and the wrapped result type, so the parsed object passes through as is.
    return data;
  }

  @Override
  public TrophyQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TrophyQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, and that constructor chain creates the Node, AsTrophy,
    // AsNode, CampaignCard and Fragments mappers once for the call.
    return new TrophyQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only id is checked in build(); a size setter that is never called leaves its field at the long
   * default 0, so builder().id(x).build() sends 0 for all four sizes.
   */
  public static final class Builder {
    private @Nonnull String id;

    private long trophyImageWidth;

    private long trophyImageHeight;

    private long campaignImageWidth;

    private long campaignImageHeight;

    Builder() {
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder trophyImageWidth(long trophyImageWidth) {
      this.trophyImageWidth = trophyImageWidth;
      return this;
    }

    public Builder trophyImageHeight(long trophyImageHeight) {
      this.trophyImageHeight = trophyImageHeight;
      return this;
    }

    public Builder campaignImageWidth(long campaignImageWidth) {
      this.campaignImageWidth = campaignImageWidth;
      return this;
    }

    public Builder campaignImageHeight(long campaignImageHeight) {
      this.campaignImageHeight = campaignImageHeight;
      return this;
    }

    public TrophyQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new TrophyQuery(id, trophyImageWidth, trophyImageHeight, campaignImageWidth, campaignImageHeight);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The object behind node(id:). Its mapper returns an AsTrophy for a Trophy and an AsNode,
   * which holds only __typename, for any other type.
   */
  public interface Node {
    @Nonnull
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<TrophyQuery.Node> {
      /**
       * Both mappers are created once and reused for every node this mapper reads.
       */
      final TrophyQuery.AsTrophy.Mapper asTrophyFieldMapper = new TrophyQuery.AsTrophy.Mapper();

      final TrophyQuery.AsNode.Mapper asNodeFieldMapper = new TrophyQuery.AsNode.Mapper();

      @Override
      public TrophyQuery.Node map(ResponseReader reader) {
        // Each inline fragment is tried in turn. readConditional returns null when __typename is not
        // the fragment's type, and an object of any other type falls through to the last class.
        final TrophyQuery.AsTrophy asTrophy = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Trophy")), new ResponseReader.ConditionalTypeReader<TrophyQuery.AsTrophy>() {
          @Override
          public TrophyQuery.AsTrophy read(String conditionalType, ResponseReader reader) {
            return asTrophyFieldMapper.map(reader);
          }
        });
        // The Trophy case is tried first, so a Trophy node never reaches the fallback.
        if (asTrophy != null) {
          return asTrophy;
        }
        // Reached for any __typename other than Trophy; AsNode reads only __typename, so the
        // node's other fields are not kept.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * The node when it is a Trophy. campaignCard is the card that awards it, if any.
   */
  @SuppressWarnings("WeakerAccess")
  public static class AsTrophy implements TrophyQuery.Node {
    /**
     * Indices used by marshaller and Mapper: 0 __typename; 1 image, a URL custom scalar whose
     * width and height arguments are bound to trophyImageWidth and trophyImageHeight; 2 the
     * optional campaignCard; and 3 a fragment entry keyed on __typename and limited to Trophy,
     * which drives the Fragments read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("image", "image", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trophyImageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trophyImageHeight")
        .build())
      .build(), false, CustomType.URL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("campaignCard", "campaignCard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Trophy"))
    };

    @Nonnull
    final String __typename;

    /**
     * Held as a String after conversion by the URL adapter; required, so never null.
     */
    @Nonnull
    final String image;

    @Nullable
    final TrophyQuery.CampaignCard campaignCard;

    /**
     * Holds the trophyUserInfo fragment read from this same object and is reached through
     * fragments().
     */
    @Nonnull
    private final TrophyQuery.AsTrophy.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsTrophy(@Nonnull String __typename, @Nonnull String image,
        @Nullable TrophyQuery.CampaignCard campaignCard,
        @Nonnull TrophyQuery.AsTrophy.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.image = Utils.checkNotNull(image, "image == null");
      // Stored without a check because the campaignCard field is optional; every other field here
      // is required.
      this.campaignCard = campaignCard;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String image() {
      return this.image;
    }

    @Nullable
    public TrophyQuery.CampaignCard campaignCard() {
      return this.campaignCard;
    }

    @Nonnull
    public TrophyQuery.AsTrophy.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], image);
          writer.writeObject($responseFields[2], campaignCard != null ? campaignCard.marshaller() : null);
          // Fragment fields go through the same writer after this object's own fields, so they
          // land in the same object rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsTrophy{"
          + "__typename=" + __typename + ", "
          + "image=" + image + ", "
          + "campaignCard=" + campaignCard + ", "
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
      if (o instanceof TrophyQuery.AsTrophy) {
        TrophyQuery.AsTrophy that = (TrophyQuery.AsTrophy) o;
        // Equality includes the fragments, so two trophies with identical direct fields but
        // different trophyUserInfo are unequal.
        return this.__typename.equals(that.__typename)
         && this.image.equals(that.image)
         && (this.campaignCard == null ? that.campaignCard == null : this.campaignCard.equals(that.campaignCard))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four fields fold into h in declaration order, each step h = (h * 1000003) ^ fieldHash; a
        // missing campaignCard contributes 0 at its step, while fragments always contributes since
        // it is never null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        h *= 1000003;
        h ^= (campaignCard == null) ? 0 : campaignCard.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TrophyQuery.AsTrophy> {
      final TrophyQuery.CampaignCard.Mapper campaignCardFieldMapper = new TrophyQuery.CampaignCard.Mapper();

      final TrophyQuery.AsTrophy.Fragments.Mapper fragmentsFieldMapper = new TrophyQuery.AsTrophy.Fragments.Mapper();

      @Override
      public TrophyQuery.AsTrophy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The URL adapter must produce a String for this cast to succeed.
        final String image = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The ObjectReader receives a reader on the nested campaignCard object; for an absent card
        // the result stays null, which the constructor accepts.
        final TrophyQuery.CampaignCard campaignCard = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TrophyQuery.CampaignCard>() {
          @Override
          public TrophyQuery.CampaignCard read(ResponseReader reader) {
            return campaignCardFieldMapper.map(reader);
          }
        });
        // readConditional passes the value of __typename as conditionalType, and Fragments.Mapper
        // uses it to decide which fragments apply.
        final TrophyQuery.AsTrophy.Fragments fragments = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<TrophyQuery.AsTrophy.Fragments>() {
          @Override
          public TrophyQuery.AsTrophy.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TrophyQuery.AsTrophy(__typename, image, campaignCard, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final TrophyUserInfo trophyUserInfo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull TrophyUserInfo trophyUserInfo) {
        // The fragment is required; a Fragments object without it cannot be built.
        this.trophyUserInfo = Utils.checkNotNull(trophyUserInfo, "trophyUserInfo == null");
      }

      @Nonnull
      public TrophyUserInfo trophyUserInfo() {
        return this.trophyUserInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TrophyUserInfo $trophyUserInfo = trophyUserInfo;
            if ($trophyUserInfo != null) {
              $trophyUserInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "trophyUserInfo=" + trophyUserInfo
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
          return this.trophyUserInfo.equals(that.trophyUserInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= trophyUserInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<TrophyQuery.AsTrophy.Fragments> {
        /**
         * Created once per Fragments.Mapper and reused for every trophy it reads.
         */
        final TrophyUserInfo.Mapper trophyUserInfoFieldMapper = new TrophyUserInfo.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public TrophyQuery.AsTrophy.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          TrophyUserInfo trophyUserInfo = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (TrophyUserInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // The fragment mapper reads from the same reader as the enclosing Trophy object, since
            // the fragment's fields sit beside the object's own fields.
            trophyUserInfo = trophyUserInfoFieldMapper.map(reader);
          }
          return new TrophyQuery.AsTrophy.Fragments(
            Utils.checkNotNull(trophyUserInfo, "trophyUserInfo == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class CampaignCard {
    /**
     * Index 0 is __typename, 1 the required coverImages list whose width and height arguments are
     * bound to campaignImageWidth and campaignImageHeight, and 2 a fragment entry limited to
     * CampaignCard that drives the Fragments read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("coverImages", "coverImages", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campaignImageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campaignImageHeight")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CampaignCard"))
    };

    @Nonnull
    final String __typename;

    /**
     * Each element is a URL custom scalar held as a String; the list is kept in the order the
     * mapper read it.
     */
    @Nonnull
    final List<String> coverImages;

    @Nonnull
    private final TrophyQuery.CampaignCard.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CampaignCard(@Nonnull String __typename, @Nonnull List<String> coverImages,
        @Nonnull TrophyQuery.CampaignCard.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // All three fields are required, so a card without coverImages fails here with "coverImages
      // == null".
      this.coverImages = Utils.checkNotNull(coverImages, "coverImages == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<String> coverImages() {
      return this.coverImages;
    }

    @Nonnull
    public TrophyQuery.CampaignCard.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item goes back out through the URL adapter, the reverse of the
          // readCustomType call in the mapper.
          writer.writeList($responseFields[1], coverImages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.URL, value);
            }
          });
          // Fragment fields follow __typename and coverImages in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CampaignCard{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof TrophyQuery.CampaignCard) {
        TrophyQuery.CampaignCard that = (TrophyQuery.CampaignCard) o;
        // coverImages is compared with List.equals, element by element in order.
        return this.__typename.equals(that.__typename)
         && this.coverImages.equals(that.coverImages)
         && this.fragments.equals(that.fragments);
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
        // List.hashCode depends on element order, so the same URLs in a different order give a
        // different hash, and equals returns false for them too.
        h ^= coverImages.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TrophyQuery.CampaignCard> {
      final TrophyQuery.CampaignCard.Fragments.Mapper fragmentsFieldMapper = new TrophyQuery.CampaignCard.Fragments.Mapper();

      @Override
      public TrophyQuery.CampaignCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> coverImages = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Converts each element through the adapter registered for CustomType.URL.
            return listItemReader.readCustomType(CustomType.URL);
          }
        });
        // The conditional type passed on is the card's __typename, used to choose which of the two
        // fragments to read.
        final TrophyQuery.CampaignCard.Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<TrophyQuery.CampaignCard.Fragments>() {
          @Override
          public TrophyQuery.CampaignCard.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TrophyQuery.CampaignCard(__typename, coverImages, fragments);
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

      /**
       * Both fragments are required, so a Fragments object always carries both.
       */
      public Fragments(@Nonnull CampaignUserInfo campaignUserInfo, @Nonnull CampaignTarget campaignTarget) {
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
          h ^= campaignUserInfo.hashCode();
          h *= 1000003;
          h ^= campaignTarget.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<TrophyQuery.CampaignCard.Fragments> {
        /**
         * Both fragment mappers are created once per Fragments.Mapper and reused.
         */
        final CampaignUserInfo.Mapper campaignUserInfoFieldMapper = new CampaignUserInfo.Mapper();

        final CampaignTarget.Mapper campaignTargetFieldMapper = new CampaignTarget.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public TrophyQuery.CampaignCard.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          CampaignUserInfo campaignUserInfo = null;
          CampaignTarget campaignTarget = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (CampaignUserInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // Both fragment mappers receive the same reader positioned on the card object.
            campaignUserInfo = campaignUserInfoFieldMapper.map(reader);
          }
          if (CampaignTarget.POSSIBLE_TYPES.contains(conditionalType)) {
            campaignTarget = campaignTargetFieldMapper.map(reader);
          }
          return new TrophyQuery.CampaignCard.Fragments(
            Utils.checkNotNull(campaignUserInfo, "campaignUserInfo == null"),
            Utils.checkNotNull(campaignTarget, "campaignTarget == null")
          );
        }
      }
    }
  }

  /**
   * The fallback Node, holding only __typename; a node whose __typename is anything other than
   * Trophy yields one of these and no trophy fields.
   */
  @SuppressWarnings("WeakerAccess")
  public static class AsNode implements TrophyQuery.Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsNode(@Nonnull String __typename) {
      // __typename is the only field and is required.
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
          // Writes only __typename, so marshalling an AsNode gives an object with that single
          // field.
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
      // An AsNode never equals an AsTrophy, even with the same __typename, because this instanceof
      // test fails.
      if (o instanceof TrophyQuery.AsNode) {
        TrophyQuery.AsNode that = (TrophyQuery.AsNode) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With __typename hash t the result is 1000003 ^ t.
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TrophyQuery.AsNode> {
      @Override
      public TrophyQuery.AsNode map(ResponseReader reader) {
        // Reads only __typename; any other field of the node in the reply is left unread.
        final String __typename = reader.readString($responseFields[0]);
        return new TrophyQuery.AsNode(__typename);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * node takes its id argument from the id variable and is optional, so a reply with a null node
     * gives a Data whose node() is null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final TrophyQuery.Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable TrophyQuery.Node node) {
      // No null check, matching the optional node field.
      this.node = node;
    }

    @Nullable
    public TrophyQuery.Node node() {
      return this.node;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for an absent node; otherwise the concrete AsTrophy or AsNode marshaller
          // writes it.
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
      if (o instanceof TrophyQuery.Data) {
        TrophyQuery.Data that = (TrophyQuery.Data) o;
        // Two Data objects with no node are equal; otherwise equality is decided by the node's own
        // class.
        return (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null node contributes 0, leaving h at 1 * 1000003 = 1000003.
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TrophyQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each node read.
       */
      final TrophyQuery.Node.Mapper nodeFieldMapper = new TrophyQuery.Node.Mapper();

      @Override
      public TrophyQuery.Data map(ResponseReader reader) {
        // The ObjectReader hands the nested node object to Node.Mapper, which picks the concrete
        // Node class.
        final TrophyQuery.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TrophyQuery.Node>() {
          @Override
          public TrophyQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new TrophyQuery.Data(node);
      }
    }
  }

  /**
   * Values for the variables declared in OPERATION_DEFINITION. id goes out through the ID
   * custom type; the Int! values are always sent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps the keys in the order
     * they are put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    private final long trophyImageWidth;

    private final long trophyImageHeight;

    private final long campaignImageWidth;

    private final long campaignImageHeight;

    Variables(@Nonnull String id, long trophyImageWidth, long trophyImageHeight,
        long campaignImageWidth, long campaignImageHeight) {
      this.id = id;
      this.trophyImageWidth = trophyImageWidth;
      this.trophyImageHeight = trophyImageHeight;
      this.campaignImageWidth = campaignImageWidth;
      this.campaignImageHeight = campaignImageHeight;
      // id is stored as a String and the sizes as boxed Long values, in declaration order; each
      // key must match its variable name in OPERATION_DEFINITION and in the argument maps of the
      // ResponseFields.
      this.valueMap.put("id", id);
      this.valueMap.put("trophyImageWidth", trophyImageWidth);
      this.valueMap.put("trophyImageHeight", trophyImageHeight);
      this.valueMap.put("campaignImageWidth", campaignImageWidth);
      this.valueMap.put("campaignImageHeight", campaignImageHeight);
    }

    @Nonnull
    public String id() {
      return id;
    }

    public long trophyImageWidth() {
      return trophyImageWidth;
    }

    public long trophyImageHeight() {
      return trophyImageHeight;
    }

    public long campaignImageWidth() {
      return campaignImageWidth;
    }

    public long campaignImageHeight() {
      return campaignImageHeight;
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
          // id is written through the ID adapter and the four sizes as plain longs, in the same
          // order as the variables are declared.
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeLong("trophyImageWidth", trophyImageWidth);
          writer.writeLong("trophyImageHeight", trophyImageHeight);
          writer.writeLong("campaignImageWidth", campaignImageWidth);
          writer.writeLong("campaignImageHeight", campaignImageHeight);
        }
      };
    }
  }
}
