/*
 * Describes one GraphQL query that fetches the signed-in viewer (profile image, a page of trophies
 * and the basicInfo fragment) together with a page of featured campaign cards, and maps the JSON
 * reply into immutable Java objects. Eight long values, set through the constructor or Builder, go
 * into Variables, whose valueMap keys are the names that the argument tables in each
 * $responseFields refer to. On reply, Data.Mapper reads viewer and featuredCampaignCards, and each
 * mapper calls the mapper of the next nested class: Viewer, Trophies, Edge, Node and CampaignCard
 * on one side, and FeaturedCampaignCards, Edge1 and Node1 on the other. Classes with fragment
 * spreads read __typename a second time and pass it to a Fragments mapper, which reads each
 * fragment from that same object.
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
import com.torrarel.torrarel.fragment.BasicInfo;
import com.torrarel.torrarel.fragment.CampaignTarget;
import com.torrarel.torrarel.fragment.CampaignTrophy;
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
 * Query for the landing screen: the viewer's points, profile image and trophies, and the
 * featured campaign cards. Data is both the raw and the wrapped result type.
 */
public final class LandingViewControllerQuery implements Query<LandingViewControllerQuery.Data, LandingViewControllerQuery.Data, LandingViewControllerQuery.Variables> {
  /**
   * Each $-variable here is declared Int! and has a key of the same name in Variables;
   * $campaignImageWidth and $campaignImageHeight feed both mainImage and coverImages. Every
   * selection lists __typename, which each mapper reads first and the fragment readers reuse to
   * pick fragments.
   */
  public static final String OPERATION_DEFINITION = "query LandingViewController($trophiesFirst: Int!, $trophiesImageWidth: Int!, $trophiesImageHeight: Int!, $featuredCampaignsFirst: Int!, $campaignImageWidth: Int!, $campaignImageHeight: Int!, $profileImageWidth: Int!, $profileImageHeight: Int!) {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    ...basicInfo\n"
      + "    profileImage(width: $profileImageWidth, height: $profileImageHeight)\n"
      + "    trophies(first: $trophiesFirst) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          id\n"
      + "          image(width: $trophiesImageWidth, height: $trophiesImageHeight)\n"
      + "          ...trophyUserInfo\n"
      + "          campaignCard {\n"
      + "            __typename\n"
      + "            id\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  featuredCampaignCards(first: $featuredCampaignsFirst) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        id\n"
      + "        ...campaignUserInfo\n"
      + "        ...campaignTrophy\n"
      + "        ...campaignTarget\n"
      + "        mainImage(width: $campaignImageWidth, height: $campaignImageHeight)\n"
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
      + BasicInfo.FRAGMENT_DEFINITION
      + "\n"
      + TrophyUserInfo.FRAGMENT_DEFINITION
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
  public static final String OPERATION_ID = "71a24409382659b139b60faa5c7446d23654c6fa064422f6efcf101fbaa6b53a";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LandingViewController";
    }
  };

  /**
   * Set once by the constructor; the getters and the marshaller read the values captured at
   * construction.
   */
  private final LandingViewControllerQuery.Variables variables;

  public LandingViewControllerQuery(long trophiesFirst, long trophiesImageWidth, long trophiesImageHeight, long featuredCampaignsFirst, long campaignImageWidth, long campaignImageHeight, long profileImageWidth, long profileImageHeight) {
    // No value is checked: zero or negative counts and sizes are stored and written out as given.
    variables = new LandingViewControllerQuery.Variables(trophiesFirst, trophiesImageWidth, trophiesImageHeight, featuredCampaignsFirst, campaignImageWidth, campaignImageHeight, profileImageWidth, profileImageHeight);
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
  public LandingViewControllerQuery.Data wrapData(LandingViewControllerQuery.Data data) {
    return data;
  }

  @Override
  public LandingViewControllerQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LandingViewControllerQuery.Data> responseFieldMapper() {
    // Each call builds a fresh mapper tree; the field initializers create one child mapper per
    // nested class up front.
    return new LandingViewControllerQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All eight fields are primitives that default to 0, so any setter left uncalled sends 0 for
     * that variable and build() does not object. For example, skipping trophiesFirst(...) passes
     * first: 0 to trophies.
     */
    private long trophiesFirst;

    private long trophiesImageWidth;

    private long trophiesImageHeight;

    private long featuredCampaignsFirst;

    private long campaignImageWidth;

    private long campaignImageHeight;

    private long profileImageWidth;

    private long profileImageHeight;

    Builder() {
    }

    public Builder trophiesFirst(long trophiesFirst) {
      this.trophiesFirst = trophiesFirst;
      return this;
    }

    public Builder trophiesImageWidth(long trophiesImageWidth) {
      this.trophiesImageWidth = trophiesImageWidth;
      return this;
    }

    public Builder trophiesImageHeight(long trophiesImageHeight) {
      this.trophiesImageHeight = trophiesImageHeight;
      return this;
    }

    public Builder featuredCampaignsFirst(long featuredCampaignsFirst) {
      this.featuredCampaignsFirst = featuredCampaignsFirst;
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

    public Builder profileImageWidth(long profileImageWidth) {
      this.profileImageWidth = profileImageWidth;
      return this;
    }

    public Builder profileImageHeight(long profileImageHeight) {
      this.profileImageHeight = profileImageHeight;
      return this;
    }

    public LandingViewControllerQuery build() {
      // The argument order here must match the constructor's parameter list; all eight are long,
      // so a swapped pair still compiles.
      return new LandingViewControllerQuery(trophiesFirst, trophiesImageWidth, trophiesImageHeight, featuredCampaignsFirst, campaignImageWidth, campaignImageHeight, profileImageWidth, profileImageHeight);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The signed-in user: the basicInfo fragment (points), the profile image and a page of
   * trophies.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Viewer {
    /**
     * Positions 0 to 2 are read and written directly. The forFragment entry at 3 names __typename
     * again and lists User as the only type condition; readConditional uses it to hand the type
     * string to Fragments.Mapper. profileImage takes width and height from the profileImage
     * variables, and trophies takes first from trophiesFirst.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileImageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileImageHeight")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("trophies", "trophies", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trophiesFirst")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User"))
    };

    /**
     * Required in each viewer; readConditional passes this same value on as conditionalType when
     * choosing fragments.
     */
    @Nonnull
    final String __typename;

    /**
     * The field is optional in the table, so a missing or null profileImage is stored as null.
     */
    @Nullable
    final String profileImage;

    @Nullable
    final LandingViewControllerQuery.Trophies trophies;

    /**
     * Construction fails without it, so callers can read fragments().basicInfo() without a null
     * check.
     */
    @Nonnull
    private final LandingViewControllerQuery.Viewer.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Viewer(@Nonnull String __typename, @Nullable String profileImage,
        @Nullable LandingViewControllerQuery.Trophies trophies,
        @Nonnull LandingViewControllerQuery.Viewer.Fragments fragments) {
      // Only __typename and fragments are checked; profileImage and trophies may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.profileImage = profileImage;
      this.trophies = trophies;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String profileImage() {
      return this.profileImage;
    }

    @Nullable
    public LandingViewControllerQuery.Trophies trophies() {
      return this.trophies;
    }

    @Nonnull
    public LandingViewControllerQuery.Viewer.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], profileImage);
          writer.writeObject($responseFields[2], trophies != null ? trophies.marshaller() : null);
          // Fragment fields are written into the same writer after the object's own fields, so
          // they land in the viewer object itself rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first call; the text includes the nested trophies and fragments' own toString
      // output, so it can be long for a full viewer.
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "profileImage=" + profileImage + ", "
          + "trophies=" + trophies + ", "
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
      if (o instanceof LandingViewControllerQuery.Viewer) {
        LandingViewControllerQuery.Viewer that = (LandingViewControllerQuery.Viewer) o;
        // fragments takes part in equality, so two viewers that differ only in basicInfo data are
        // unequal.
        return this.__typename.equals(that.__typename)
         && (this.profileImage == null ? that.profileImage == null : this.profileImage.equals(that.profileImage))
         && (this.trophies == null ? that.trophies == null : this.trophies.equals(that.trophies))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fields fold in the order __typename, profileImage, trophies, fragments, and a null
        // optional field contributes 0. With two fields hashing to a and b, h = ((1000003 ^ a) *
        // 1000003) ^ b, so exchanging a and b changes h in general.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (profileImage == null) ? 0 : profileImage.hashCode();
        h *= 1000003;
        h ^= (trophies == null) ? 0 : trophies.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Viewer> {
      /**
       * Child mappers are built once per Viewer.Mapper and reused for every viewer it reads.
       */
      final LandingViewControllerQuery.Trophies.Mapper trophiesFieldMapper = new LandingViewControllerQuery.Trophies.Mapper();

      final LandingViewControllerQuery.Viewer.Fragments.Mapper fragmentsFieldMapper = new LandingViewControllerQuery.Viewer.Fragments.Mapper();

      @Override
      public LandingViewControllerQuery.Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String profileImage = reader.readString($responseFields[1]);
        // Absent or null trophies leaves the local null without calling the inner reader.
        final LandingViewControllerQuery.Trophies trophies = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<LandingViewControllerQuery.Trophies>() {
          @Override
          public LandingViewControllerQuery.Trophies read(ResponseReader reader) {
            return trophiesFieldMapper.map(reader);
          }
        });
        // readConditional reads the __typename value and hands it over as conditionalType, along
        // with a reader for this same viewer object.
        final LandingViewControllerQuery.Viewer.Fragments fragments = reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<LandingViewControllerQuery.Viewer.Fragments>() {
          @Override
          public LandingViewControllerQuery.Viewer.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Construction fails here if __typename was absent or the Fragments mapper returned null.
        return new LandingViewControllerQuery.Viewer(__typename, profileImage, trophies, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final BasicInfo basicInfo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull BasicInfo basicInfo) {
        // Fragments.Mapper has already passed basicInfo through checkNotNull, and this check holds
        // the same rule for direct callers.
        this.basicInfo = Utils.checkNotNull(basicInfo, "basicInfo == null");
      }

      @Nonnull
      public BasicInfo basicInfo() {
        return this.basicInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final BasicInfo $basicInfo = basicInfo;
            if ($basicInfo != null) {
              // basicInfo's own marshaller writes its fields straight into writer, beside the
              // viewer's fields.
              $basicInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "basicInfo=" + basicInfo
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Fragments here means Viewer.Fragments; the Node and Node1 Fragments are separate
        // classes, so instanceof rejects them.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.basicInfo.equals(that.basicInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= basicInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<LandingViewControllerQuery.Viewer.Fragments> {
        final BasicInfo.Mapper basicInfoFieldMapper = new BasicInfo.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public LandingViewControllerQuery.Viewer.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          BasicInfo basicInfo = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (BasicInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // basicInfo's mapper reads from this same reader, so its fields come from the viewer
            // object itself, not from a nested one.
            basicInfo = basicInfoFieldMapper.map(reader);
          }
          return new LandingViewControllerQuery.Viewer.Fragments(
            Utils.checkNotNull(basicInfo, "basicInfo == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Trophies {
    /**
     * edges is a required list (false means not optional) with no arguments; the first argument
     * belongs to trophies in Viewer's table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Stores the list reference that the constructor received; this class neither copies nor wraps
     * it.
     */
    @Nonnull
    final List<LandingViewControllerQuery.Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Trophies(@Nonnull String __typename, @Nonnull List<LandingViewControllerQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<LandingViewControllerQuery.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Edge, so the list must hold only Edge objects; each one is
          // written as a nested object through its own marshaller.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((LandingViewControllerQuery.Edge) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trophies{"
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
      if (o instanceof LandingViewControllerQuery.Trophies) {
        LandingViewControllerQuery.Trophies that = (LandingViewControllerQuery.Trophies) o;
        // List equality compares element by element in order, so the same edges in another order
        // compare unequal.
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
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Trophies> {
      final LandingViewControllerQuery.Edge.Mapper edgeFieldMapper = new LandingViewControllerQuery.Edge.Mapper();

      @Override
      public LandingViewControllerQuery.Trophies map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader runs once per element; every element is read as an object through the
        // one shared Edge.Mapper.
        final List<LandingViewControllerQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<LandingViewControllerQuery.Edge>() {
          @Override
          public LandingViewControllerQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LandingViewControllerQuery.Edge>() {
              @Override
              public LandingViewControllerQuery.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing edges list makes construction fail here.
        return new LandingViewControllerQuery.Trophies(__typename, edges);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Edge {
    /**
     * node is required: a null node in the reply makes Edge construction fail, and the failure
     * propagates out through Trophies.Mapper and the mappers above it, none of which catch it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final LandingViewControllerQuery.Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@Nonnull String __typename, @Nonnull LandingViewControllerQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public LandingViewControllerQuery.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
      if (o instanceof LandingViewControllerQuery.Edge) {
        LandingViewControllerQuery.Edge that = (LandingViewControllerQuery.Edge) o;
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

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Edge> {
      /**
       * Node.Mapper itself holds the CampaignCard and Fragments mappers, so this one instance
       * serves every edge in the list.
       */
      final LandingViewControllerQuery.Node.Mapper nodeFieldMapper = new LandingViewControllerQuery.Node.Mapper();

      @Override
      public LandingViewControllerQuery.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final LandingViewControllerQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LandingViewControllerQuery.Node>() {
          @Override
          public LandingViewControllerQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new LandingViewControllerQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * One trophy of the trophy grid. campaignCard is the card that awards it, if any.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Node {
    /**
     * id uses CustomType.ID and image uses CustomType.URL, so both go through the custom-type path
     * on read and write; image takes width and height from the trophiesImage variables.
     * campaignCard is optional, and the forFragment entry limits the trophyUserInfo spread to type
     * Trophy.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("image", "image", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trophiesImageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trophiesImageHeight")
        .build())
      .build(), false, CustomType.URL, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("campaignCard", "campaignCard", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Trophy"))
    };

    @Nonnull
    final String __typename;

    /**
     * Decoded through CustomType.ID and kept as a String; required.
     */
    @Nonnull
    final String id;

    /**
     * Decoded through CustomType.URL at the trophy image size; required.
     */
    @Nonnull
    final String image;

    /**
     * Null when the trophy has no campaign card in the reply; campaignCard() passes that null
     * through.
     */
    @Nullable
    final LandingViewControllerQuery.CampaignCard campaignCard;

    @Nonnull
    private final LandingViewControllerQuery.Node.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@Nonnull String __typename, @Nonnull String id, @Nonnull String image,
        @Nullable LandingViewControllerQuery.CampaignCard campaignCard,
        @Nonnull LandingViewControllerQuery.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image = Utils.checkNotNull(image, "image == null");
      this.campaignCard = campaignCard;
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
    public String image() {
      return this.image;
    }

    @Nullable
    public LandingViewControllerQuery.CampaignCard campaignCard() {
      return this.campaignCard;
    }

    @Nonnull
    public LandingViewControllerQuery.Node.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The casts rely on positions 1 and 2 being forCustomType entries; if the table were
          // reordered they would fail at run time with a ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], image);
          writer.writeObject($responseFields[3], campaignCard != null ? campaignCard.marshaller() : null);
          // The trophyUserInfo fields are merged into this node object, after campaignCard.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof LandingViewControllerQuery.Node) {
        LandingViewControllerQuery.Node that = (LandingViewControllerQuery.Node) o;
        // Every field, including campaignCard and fragments, takes part, with two null
        // campaignCard values counting as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.image.equals(that.image)
         && (this.campaignCard == null ? that.campaignCard == null : this.campaignCard.equals(that.campaignCard))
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
        h ^= id.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Node> {
      final LandingViewControllerQuery.CampaignCard.Mapper campaignCardFieldMapper = new LandingViewControllerQuery.CampaignCard.Mapper();

      final LandingViewControllerQuery.Node.Fragments.Mapper fragmentsFieldMapper = new LandingViewControllerQuery.Node.Fragments.Mapper();

      @Override
      public LandingViewControllerQuery.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast to String requires ID and URL values to decode to String; an adapter that
        // yields any other type fails here with a ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final LandingViewControllerQuery.CampaignCard campaignCard = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<LandingViewControllerQuery.CampaignCard>() {
          @Override
          public LandingViewControllerQuery.CampaignCard read(ResponseReader reader) {
            return campaignCardFieldMapper.map(reader);
          }
        });
        final LandingViewControllerQuery.Node.Fragments fragments = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<LandingViewControllerQuery.Node.Fragments>() {
          @Override
          public LandingViewControllerQuery.Node.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // id, image and fragments must all be non-null, or construction fails and takes the whole
        // trophies list with it.
        return new LandingViewControllerQuery.Node(__typename, id, image, campaignCard, fragments);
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
        // Holds exactly one fragment, because the trophy node spreads only trophyUserInfo.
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
        // Fragments here means Node.Fragments; Viewer.Fragments and Node1.Fragments never compare
        // equal to it.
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

      public static final class Mapper implements FragmentResponseFieldMapper<LandingViewControllerQuery.Node.Fragments> {
        final TrophyUserInfo.Mapper trophyUserInfoFieldMapper = new TrophyUserInfo.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public LandingViewControllerQuery.Node.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          TrophyUserInfo trophyUserInfo = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (TrophyUserInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // trophyUserInfo reads from the same node object as id and image, which is why the
            // node's reader is passed straight through.
            trophyUserInfo = trophyUserInfoFieldMapper.map(reader);
          }
          return new LandingViewControllerQuery.Node.Fragments(
            Utils.checkNotNull(trophyUserInfo, "trophyUserInfo == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class CampaignCard {
    /**
     * A trophy's card selects only __typename and id, so this class holds no other card data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CampaignCard(@Nonnull String __typename, @Nonnull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A card present in the reply must carry an id; the whole card may still be absent, in which
      // case Node stores null and this constructor is not called.
      this.id = Utils.checkNotNull(id, "id == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CampaignCard{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LandingViewControllerQuery.CampaignCard) {
        LandingViewControllerQuery.CampaignCard that = (LandingViewControllerQuery.CampaignCard) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.CampaignCard> {
      @Override
      public LandingViewControllerQuery.CampaignCard map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Subject to the same String-cast rule as Node's id.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new LandingViewControllerQuery.CampaignCard(__typename, id);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class FeaturedCampaignCards {
    /**
     * Same layout as Trophies but with Edge1 elements; the first argument sits on
     * featuredCampaignCards in Data's table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * A separate element type from Trophies.edges, because each edge wraps a node with a different
     * selection.
     */
    @Nonnull
    final List<LandingViewControllerQuery.Edge1> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FeaturedCampaignCards(@Nonnull String __typename,
        @Nonnull List<LandingViewControllerQuery.Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<LandingViewControllerQuery.Edge1> edges() {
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
              // Casts to Edge1, so the list may hold only Edge1 objects.
              listItemWriter.writeObject(((LandingViewControllerQuery.Edge1) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeaturedCampaignCards{"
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
      if (o instanceof LandingViewControllerQuery.FeaturedCampaignCards) {
        LandingViewControllerQuery.FeaturedCampaignCards that = (LandingViewControllerQuery.FeaturedCampaignCards) o;
        // Element order matters here as well: the same cards in another order compare unequal.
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
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.FeaturedCampaignCards> {
      final LandingViewControllerQuery.Edge1.Mapper edge1FieldMapper = new LandingViewControllerQuery.Edge1.Mapper();

      @Override
      public LandingViewControllerQuery.FeaturedCampaignCards map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // One Edge1.Mapper reads every element of the featured list.
        final List<LandingViewControllerQuery.Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<LandingViewControllerQuery.Edge1>() {
          @Override
          public LandingViewControllerQuery.Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LandingViewControllerQuery.Edge1>() {
              @Override
              public LandingViewControllerQuery.Edge1 read(ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new LandingViewControllerQuery.FeaturedCampaignCards(__typename, edges);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Edge1 {
    /**
     * Mirrors Edge but points at Node1; a null node fails construction and, with it, the whole
     * featured list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final LandingViewControllerQuery.Node1 node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge1(@Nonnull String __typename, @Nonnull LandingViewControllerQuery.Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public LandingViewControllerQuery.Node1 node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge1{"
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
      if (o instanceof LandingViewControllerQuery.Edge1) {
        LandingViewControllerQuery.Edge1 that = (LandingViewControllerQuery.Edge1) o;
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

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Edge1> {
      /**
       * Node1.Mapper holds the three fragment mappers, which are built once and reused for each
       * card.
       */
      final LandingViewControllerQuery.Node1.Mapper node1FieldMapper = new LandingViewControllerQuery.Node1.Mapper();

      @Override
      public LandingViewControllerQuery.Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final LandingViewControllerQuery.Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LandingViewControllerQuery.Node1>() {
          @Override
          public LandingViewControllerQuery.Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new LandingViewControllerQuery.Edge1(__typename, node);
      }
    }
  }

  /**
   * One featured campaign card, as Objects/Campaign reads it.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Node1 {
    /**
     * mainImage and coverImages both take width and height from the campaignImage variables, so
     * they are requested at the same size. coverImages is a required list whose items are URL
     * custom values, and the forFragment entry allows the three fragments only for type
     * CampaignCard.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("mainImage", "mainImage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campaignImageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "campaignImageHeight")
        .build())
      .build(), false, CustomType.URL, Collections.<ResponseField.Condition>emptyList()),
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
     * Decoded through CustomType.ID; required.
     */
    @Nonnull
    final String id;

    /**
     * Decoded through CustomType.URL; required.
     */
    @Nonnull
    final String mainImage;

    /**
     * Required list; each element was decoded with CustomType.URL.
     */
    @Nonnull
    final List<String> coverImages;

    @Nonnull
    private final LandingViewControllerQuery.Node1.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node1(@Nonnull String __typename, @Nonnull String id, @Nonnull String mainImage,
        @Nonnull List<String> coverImages,
        @Nonnull LandingViewControllerQuery.Node1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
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
    public LandingViewControllerQuery.Node1.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], mainImage);
          // Each cover image is written back as a URL custom value, in list order.
          writer.writeList($responseFields[3], coverImages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeCustom(CustomType.URL, value);
            }
          });
          // The three fragments write their fields into this same card object, in the order
          // campaignUserInfo, campaignTrophy, campaignTarget.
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
      if (o instanceof LandingViewControllerQuery.Node1) {
        LandingViewControllerQuery.Node1 that = (LandingViewControllerQuery.Node1) o;
        // coverImages compares element by element, so reordered images make two cards unequal.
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

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Node1> {
      final LandingViewControllerQuery.Node1.Fragments.Mapper fragmentsFieldMapper = new LandingViewControllerQuery.Node1.Fragments.Mapper();

      @Override
      public LandingViewControllerQuery.Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String mainImage = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        // Items are read one at a time as URL custom values into a list of String.
        final List<String> coverImages = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readCustomType(CustomType.URL);
          }
        });
        final LandingViewControllerQuery.Node1.Fragments fragments = reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<LandingViewControllerQuery.Node1.Fragments>() {
          @Override
          public LandingViewControllerQuery.Node1.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        // Construction fails if id, mainImage, coverImages or fragments is missing.
        return new LandingViewControllerQuery.Node1(__typename, id, mainImage, coverImages, fragments);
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

      /**
       * All three fragments are required, so a card whose type matches only some of them cannot be
       * built.
       */
      public Fragments(@Nonnull CampaignUserInfo campaignUserInfo, @Nonnull CampaignTrophy campaignTrophy, @Nonnull CampaignTarget campaignTarget) {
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
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment writes into the shared writer in turn, so all three sets of fields end
            // up side by side in one card object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // All three fragments must match for two Fragments to be equal.
          return this.campaignUserInfo.equals(that.campaignUserInfo)
           && this.campaignTrophy.equals(that.campaignTrophy)
           && this.campaignTarget.equals(that.campaignTarget);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // Folds the three fragments in declaration order: with hashes a, b and c the result is
          // ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c, wrapping in int.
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

      public static final class Mapper implements FragmentResponseFieldMapper<LandingViewControllerQuery.Node1.Fragments> {
        /**
         * Three mappers, one per spread, created once per Fragments.Mapper and reused for each
         * card.
         */
        final CampaignUserInfo.Mapper campaignUserInfoFieldMapper = new CampaignUserInfo.Mapper();

        final CampaignTrophy.Mapper campaignTrophyFieldMapper = new CampaignTrophy.Mapper();

        final CampaignTarget.Mapper campaignTargetFieldMapper = new CampaignTarget.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public LandingViewControllerQuery.Node1.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          CampaignUserInfo campaignUserInfo = null;
          CampaignTrophy campaignTrophy = null;
          CampaignTarget campaignTarget = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (CampaignUserInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            // All three mappers get the same reader, so each picks its own fields out of the one
            // card object; the three type checks are independent of each other.
            campaignUserInfo = campaignUserInfoFieldMapper.map(reader);
          }
          if (CampaignTrophy.POSSIBLE_TYPES.contains(conditionalType)) {
            campaignTrophy = campaignTrophyFieldMapper.map(reader);
          }
          if (CampaignTarget.POSSIBLE_TYPES.contains(conditionalType)) {
            campaignTarget = campaignTargetFieldMapper.map(reader);
          }
          return new LandingViewControllerQuery.Node1.Fragments(
            Utils.checkNotNull(campaignUserInfo, "campaignUserInfo == null"),
            Utils.checkNotNull(campaignTrophy, "campaignTrophy == null"),
            Utils.checkNotNull(campaignTarget, "campaignTarget == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Both root fields are optional; viewer takes no arguments, while featuredCampaignCards takes
     * first from featuredCampaignsFirst.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("featuredCampaignCards", "featuredCampaignCards", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "featuredCampaignsFirst")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply's viewer is absent or null.
     */
    @Nullable
    final LandingViewControllerQuery.Viewer viewer;

    @Nullable
    final LandingViewControllerQuery.FeaturedCampaignCards featuredCampaignCards;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable LandingViewControllerQuery.Viewer viewer,
        @Nullable LandingViewControllerQuery.FeaturedCampaignCards featuredCampaignCards) {
      this.viewer = viewer;
      this.featuredCampaignCards = featuredCampaignCards;
    }

    @Nullable
    public LandingViewControllerQuery.Viewer viewer() {
      return this.viewer;
    }

    @Nullable
    public LandingViewControllerQuery.FeaturedCampaignCards featuredCampaignCards() {
      return this.featuredCampaignCards;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent part is written as a null object, so a Data built from a partial reply
          // writes the same shape back.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
          writer.writeObject($responseFields[1], featuredCampaignCards != null ? featuredCampaignCards.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer + ", "
          + "featuredCampaignCards=" + featuredCampaignCards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LandingViewControllerQuery.Data) {
        LandingViewControllerQuery.Data that = (LandingViewControllerQuery.Data) o;
        // A null root field counts as a value of its own: two Data objects with both fields null
        // are equal.
        return (this.viewer == null ? that.viewer == null : this.viewer.equals(that.viewer))
         && (this.featuredCampaignCards == null ? that.featuredCampaignCards == null : this.featuredCampaignCards.equals(that.featuredCampaignCards));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null viewer contributes 0 after the multiply, and likewise for featuredCampaignCards
        // below.
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        h *= 1000003;
        h ^= (featuredCampaignCards == null) ? 0 : featuredCampaignCards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LandingViewControllerQuery.Data> {
      final LandingViewControllerQuery.Viewer.Mapper viewerFieldMapper = new LandingViewControllerQuery.Viewer.Mapper();

      final LandingViewControllerQuery.FeaturedCampaignCards.Mapper featuredCampaignCardsFieldMapper = new LandingViewControllerQuery.FeaturedCampaignCards.Mapper();

      @Override
      public LandingViewControllerQuery.Data map(ResponseReader reader) {
        // The two root fields are read independently; a null viewer does not stop
        // featuredCampaignCards from being read.
        final LandingViewControllerQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LandingViewControllerQuery.Viewer>() {
          @Override
          public LandingViewControllerQuery.Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        final LandingViewControllerQuery.FeaturedCampaignCards featuredCampaignCards = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LandingViewControllerQuery.FeaturedCampaignCards>() {
          @Override
          public LandingViewControllerQuery.FeaturedCampaignCards read(ResponseReader reader) {
            return featuredCampaignCardsFieldMapper.map(reader);
          }
        });
        // Data accepts null for both fields, so this constructor does not fail on its own;
        // failures come from the nested mappers.
        return new LandingViewControllerQuery.Data(viewer, featuredCampaignCards);
      }
    }
  }

  /**
   * Values for the eight Int! variables declared in OPERATION_DEFINITION; all are always sent.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order matches the declaration order in OPERATION_DEFINITION; transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final long trophiesFirst;

    private final long trophiesImageWidth;

    private final long trophiesImageHeight;

    private final long featuredCampaignsFirst;

    private final long campaignImageWidth;

    private final long campaignImageHeight;

    private final long profileImageWidth;

    private final long profileImageHeight;

    Variables(long trophiesFirst, long trophiesImageWidth, long trophiesImageHeight,
        long featuredCampaignsFirst, long campaignImageWidth, long campaignImageHeight,
        long profileImageWidth, long profileImageHeight) {
      // Each value is kept both in its own field, read by the getters and the marshaller, and
      // boxed to Long in valueMap; the two copies are set together here and never change
      // afterwards.
      this.trophiesFirst = trophiesFirst;
      this.trophiesImageWidth = trophiesImageWidth;
      this.trophiesImageHeight = trophiesImageHeight;
      this.featuredCampaignsFirst = featuredCampaignsFirst;
      this.campaignImageWidth = campaignImageWidth;
      this.campaignImageHeight = campaignImageHeight;
      this.profileImageWidth = profileImageWidth;
      this.profileImageHeight = profileImageHeight;
      // Keys must equal the variable names declared in OPERATION_DEFINITION and the variableName
      // entries in the $responseFields tables; for example, trophiesFirst is the name Viewer's
      // trophies argument refers to.
      this.valueMap.put("trophiesFirst", trophiesFirst);
      this.valueMap.put("trophiesImageWidth", trophiesImageWidth);
      this.valueMap.put("trophiesImageHeight", trophiesImageHeight);
      this.valueMap.put("featuredCampaignsFirst", featuredCampaignsFirst);
      this.valueMap.put("campaignImageWidth", campaignImageWidth);
      this.valueMap.put("campaignImageHeight", campaignImageHeight);
      this.valueMap.put("profileImageWidth", profileImageWidth);
      this.valueMap.put("profileImageHeight", profileImageHeight);
    }

    public long trophiesFirst() {
      return trophiesFirst;
    }

    public long trophiesImageWidth() {
      return trophiesImageWidth;
    }

    public long trophiesImageHeight() {
      return trophiesImageHeight;
    }

    public long featuredCampaignsFirst() {
      return featuredCampaignsFirst;
    }

    public long campaignImageWidth() {
      return campaignImageWidth;
    }

    public long campaignImageHeight() {
      return campaignImageHeight;
    }

    public long profileImageWidth() {
      return profileImageWidth;
    }

    public long profileImageHeight() {
      return profileImageHeight;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map, which is filled only in the constructor, so what the view
      // shows does not change.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written in the same order as valueMap, each one as a long under its variable name.
          writer.writeLong("trophiesFirst", trophiesFirst);
          writer.writeLong("trophiesImageWidth", trophiesImageWidth);
          writer.writeLong("trophiesImageHeight", trophiesImageHeight);
          writer.writeLong("featuredCampaignsFirst", featuredCampaignsFirst);
          writer.writeLong("campaignImageWidth", campaignImageWidth);
          writer.writeLong("campaignImageHeight", campaignImageHeight);
          writer.writeLong("profileImageWidth", profileImageWidth);
          writer.writeLong("profileImageHeight", profileImageHeight);
        }
      };
    }
  }
}
