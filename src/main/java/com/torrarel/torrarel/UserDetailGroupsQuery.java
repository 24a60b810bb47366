/*
 * Defines a GraphQL query that fetches the signed-in user's metadata as JSON and one page of user
 * detail groups, each carrying one page of its detail fields selected through the DetailFields
 * fragment. Four variables drive the paging: two page sizes and two optional cursors, held in
 * Variables. The group pair feeds the userDetailGroups arguments, and the field pair feeds the
 * detailFields arguments of every group alike. The reply is parsed by a tree of mappers:
 * Data.Mapper reads viewer and userDetailGroups, each Edge holds a Node, each Node holds
 * DetailFields, and DetailFields passes its concrete type name to Fragments.Mapper, which
 * delegates to the fragment's own mapper. Each response class is immutable, caches toString and
 * hashCode, and has a marshaller that writes its fields back in $responseFields order.
 */
package com.torrarel.torrarel;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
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
import com.torrarel.torrarel.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

/**
 * Query for the edit-profile screen: the user detail groups with their fields, and the
 * viewer's metadata, a JSONObject (JSON custom scalar) keyed by the fields' keys.
 */
public final class UserDetailGroupsQuery implements Query<UserDetailGroupsQuery.Data, UserDetailGroupsQuery.Data, UserDetailGroupsQuery.Variables> {
  /**
   * Both page sizes are required Int and both cursors nullable String. $fieldsFirst and
   * $fieldsAfter apply to every group's detailFields at once, so a fields cursor sent for one
   * group is sent for all groups in the same request.
   */
  public static final String OPERATION_DEFINITION = "query UserDetailGroups($userDetailGroupsFirst: Int!, $userDetailGroupsAfter: String, $fieldsFirst: Int!, $fieldsAfter: String) {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    metadata\n"
      + "  }\n"
      + "  userDetailGroups(first: $userDetailGroupsFirst, after: $userDetailGroupsAfter) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        name\n"
      + "        detailFields(first: $fieldsFirst, after: $fieldsAfter) {\n"
      + "          __typename\n"
      + "          ...detailFields\n"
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
      + com.torrarel.torrarel.fragment.DetailFields.FRAGMENT_DEFINITION;

  /**
   * Returned by operationId(): the SHA-256 of QUERY_DOCUMENT as it was written. Nothing recomputes
   * it, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "dae86bd3f435dd2a94d065da426d312cef21be392fc0fd5cfb38a06bfce15540";

  /**
   * Must stay equal to the operation name declared in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserDetailGroups";
    }
  };

  private final UserDetailGroupsQuery.Variables variables;

  /**
   * Cursors arrive as Input wrappers so absent and explicit null can be told apart; the wrappers
   * must be non-null, while the page sizes are passed through unchanged.
   */
  public UserDetailGroupsQuery(long userDetailGroupsFirst, @Nonnull Input<String> userDetailGroupsAfter, long fieldsFirst, @Nonnull Input<String> fieldsAfter) {
    Utils.checkNotNull(userDetailGroupsAfter, "userDetailGroupsAfter == null");
    Utils.checkNotNull(fieldsAfter, "fieldsAfter == null");
    variables = new UserDetailGroupsQuery.Variables(userDetailGroupsFirst, userDetailGroupsAfter, fieldsFirst, fieldsAfter);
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
  public UserDetailGroupsQuery.Data wrapData(UserDetailGroupsQuery.Data data) {
    return data;
  }

  @Override
  public UserDetailGroupsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserDetailGroupsQuery.Data> responseFieldMapper() {
    // A fresh root mapper each call; it builds the whole child mapper chain in its field
    // initializers.
    return new UserDetailGroupsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * A long field, so it is 0 unless set; build() does not require it, and builder().build()
     * sends 0 for both page sizes.
     */
    private long userDetailGroupsFirst;

    /**
     * Starts absent, so a cursor that is never set is left out of the variables entirely rather
     * than sent as null.
     */
    private Input<String> userDetailGroupsAfter = Input.absent();

    private long fieldsFirst;

    private Input<String> fieldsAfter = Input.absent();

    Builder() {
    }

    public Builder userDetailGroupsFirst(long userDetailGroupsFirst) {
      this.userDetailGroupsFirst = userDetailGroupsFirst;
      return this;
    }

    public Builder userDetailGroupsAfter(@Nullable String userDetailGroupsAfter) {
      // Wraps the string through Input.fromNullable. To pass an Input directly, for example
      // Input.absent() to drop the variable again, use userDetailGroupsAfterInput.
      this.userDetailGroupsAfter = Input.fromNullable(userDetailGroupsAfter);
      return this;
    }

    public Builder fieldsFirst(long fieldsFirst) {
      this.fieldsFirst = fieldsFirst;
      return this;
    }

    public Builder fieldsAfter(@Nullable String fieldsAfter) {
      // Wraps through Input.fromNullable, like userDetailGroupsAfter; fieldsAfterInput takes an
      // Input directly.
      this.fieldsAfter = Input.fromNullable(fieldsAfter);
      return this;
    }

    /**
     * <p>Sets explicit input value (including {@code null}) for {@code userDetailGroupsAfter} input field.
     */
    public Builder userDetailGroupsAfterInput(@Nonnull Input<String> userDetailGroupsAfter) {
      // Only the wrapper itself must be non-null; the value inside may be null.
      this.userDetailGroupsAfter = Utils.checkNotNull(userDetailGroupsAfter, "userDetailGroupsAfter == null");
      return this;
    }

    /**
     * <p>Sets explicit input value (including {@code null}) for {@code fieldsAfter} input field.
     */
    public Builder fieldsAfterInput(@Nonnull Input<String> fieldsAfter) {
      this.fieldsAfter = Utils.checkNotNull(fieldsAfter, "fieldsAfter == null");
      return this;
    }

    public UserDetailGroupsQuery build() {
      // Both cursor fields start as Input.absent() and no setter stores null, so the constructor's
      // non-null checks on the cursor Inputs pass for any sequence of Builder calls.
      return new UserDetailGroupsQuery(userDetailGroupsFirst, userDetailGroupsAfter, fieldsFirst, fieldsAfter);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The signed-in user's metadata: the stored value of each detail field by its key.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Viewer {
    /**
     * metadata is declared as the JSON custom type and read through readCustomType with
     * CustomType.JSON, not as a string. Index 0 is __typename and index 1 is metadata in both
     * Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, CustomType.JSON, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final JSONObject metadata;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Viewer(@Nonnull String __typename, @Nullable JSONObject metadata) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.metadata = metadata;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public JSONObject metadata() {
      return this.metadata;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeCustom takes a CustomTypeField, and the cast holds because index 1 was built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], metadata);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "metadata=" + metadata
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserDetailGroupsQuery.Viewer) {
        UserDetailGroupsQuery.Viewer that = (UserDetailGroupsQuery.Viewer) o;
        return this.__typename.equals(that.__typename)
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata));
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
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserDetailGroupsQuery.Viewer> {
      @Override
      public UserDetailGroupsQuery.Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value the client's JSON adapter produces must be a JSONObject or null; anything else
        // fails this cast with a ClassCastException.
        final JSONObject metadata = (JSONObject) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new UserDetailGroupsQuery.Viewer(__typename, metadata);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class UserDetailGroups {
    /**
     * edges is a list whose false flag makes it required, so a reply must include it, possibly
     * empty.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final List<UserDetailGroupsQuery.Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UserDetailGroups(@Nonnull String __typename,
        @Nonnull List<UserDetailGroupsQuery.Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as given, with no copy. equals and hashCode defer to List, so two
      // instances match when their edges match element by element in the same order.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public List<UserDetailGroupsQuery.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Edge and written through its own marshaller, so the list may
          // hold only Edge objects.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((UserDetailGroupsQuery.Edge) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserDetailGroups{"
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
      if (o instanceof UserDetailGroupsQuery.UserDetailGroups) {
        UserDetailGroupsQuery.UserDetailGroups that = (UserDetailGroupsQuery.UserDetailGroups) o;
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

    public static final class Mapper implements ResponseFieldMapper<UserDetailGroupsQuery.UserDetailGroups> {
      final UserDetailGroupsQuery.Edge.Mapper edgeFieldMapper = new UserDetailGroupsQuery.Edge.Mapper();

      @Override
      public UserDetailGroupsQuery.UserDetailGroups map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as an object and mapped by the single edgeFieldMapper, which can
        // be reused across items because it keeps no per-item state.
        final List<UserDetailGroupsQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<UserDetailGroupsQuery.Edge>() {
          @Override
          public UserDetailGroupsQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserDetailGroupsQuery.Edge>() {
              @Override
              public UserDetailGroupsQuery.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new UserDetailGroupsQuery.UserDetailGroups(__typename, edges);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Edge {
    /**
     * node is required, so every edge in a reply must carry a group.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final UserDetailGroupsQuery.Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@Nonnull String __typename, @Nonnull UserDetailGroupsQuery.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply edge without a node fails here.
      this.node = Utils.checkNotNull(node, "node == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public UserDetailGroupsQuery.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // node is non-null by construction, so unlike the optional fields it needs no null
          // branch.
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
      if (o instanceof UserDetailGroupsQuery.Edge) {
        UserDetailGroupsQuery.Edge that = (UserDetailGroupsQuery.Edge) o;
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

    public static final class Mapper implements ResponseFieldMapper<UserDetailGroupsQuery.Edge> {
      final UserDetailGroupsQuery.Node.Mapper nodeFieldMapper = new UserDetailGroupsQuery.Node.Mapper();

      @Override
      public UserDetailGroupsQuery.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final UserDetailGroupsQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserDetailGroupsQuery.Node>() {
          @Override
          public UserDetailGroupsQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new UserDetailGroupsQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * One user detail group: its title and a page of its fields.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Node {
    /**
     * detailFields takes two arguments, first and after, bound to the query variables fieldsFirst
     * and fieldsAfter rather than to literals. Its true flag lets a group come back with no fields
     * object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("detailFields", "detailFields", new UnmodifiableMapBuilder<String, Object>(2)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fieldsFirst")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "fieldsAfter")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String name;

    @Nullable
    final UserDetailGroupsQuery.DetailFields detailFields;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@Nonnull String __typename, @Nonnull String name,
        @Nullable UserDetailGroupsQuery.DetailFields detailFields) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // name is required; a group without a name fails construction.
      this.name = Utils.checkNotNull(name, "name == null");
      this.detailFields = detailFields;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    @Nullable
    public UserDetailGroupsQuery.DetailFields detailFields() {
      return this.detailFields;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // A null detailFields is written as a null object.
          writer.writeObject($responseFields[2], detailFields != null ? detailFields.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "detailFields=" + detailFields
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserDetailGroupsQuery.Node) {
        UserDetailGroupsQuery.Node that = (UserDetailGroupsQuery.Node) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.detailFields == null ? that.detailFields == null : this.detailFields.equals(that.detailFields));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three-field form of the shared hash: ((((1 * 1000003) ^ h(__typename)) * 1000003 ^
        // h(name)) * 1000003) ^ h(detailFields), where a null detailFields counts as 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (detailFields == null) ? 0 : detailFields.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserDetailGroupsQuery.Node> {
      final UserDetailGroupsQuery.DetailFields.Mapper detailFieldsFieldMapper = new UserDetailGroupsQuery.DetailFields.Mapper();

      @Override
      public UserDetailGroupsQuery.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // The nested reader is handed to detailFieldsFieldMapper; a null field gives a null
        // detailFields.
        final UserDetailGroupsQuery.DetailFields detailFields = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserDetailGroupsQuery.DetailFields>() {
          @Override
          public UserDetailGroupsQuery.DetailFields read(ResponseReader reader) {
            return detailFieldsFieldMapper.map(reader);
          }
        });
        return new UserDetailGroupsQuery.Node(__typename, name, detailFields);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class DetailFields {
    /**
     * Index 1 is not a separate response key. It is a fragment marker under __typename that lists
     * the one type the fragment applies to, UserDetailFieldsConnection, and readConditional uses
     * it to hand the object's concrete type name to the fragments mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("UserDetailFieldsConnection"))
    };

    @Nonnull
    final String __typename;

    /**
     * Holds the parsed fragment data and is required, so every DetailFields object carries a
     * fragment result.
     */
    @Nonnull
    private final UserDetailGroupsQuery.DetailFields.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DetailFields(@Nonnull String __typename,
        @Nonnull UserDetailGroupsQuery.DetailFields.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public UserDetailGroupsQuery.DetailFields.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its fields into this same writer rather than into a nested object,
          // since a spread adds its fields to this object's own selection.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DetailFields{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof UserDetailGroupsQuery.DetailFields) {
        UserDetailGroupsQuery.DetailFields that = (UserDetailGroupsQuery.DetailFields) o;
        return this.__typename.equals(that.__typename)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserDetailGroupsQuery.DetailFields> {
      final UserDetailGroupsQuery.DetailFields.Fragments.Mapper fragmentsFieldMapper = new UserDetailGroupsQuery.DetailFields.Fragments.Mapper();

      @Override
      public UserDetailGroupsQuery.DetailFields map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType is the object's type name from the reply, and Fragments.Mapper uses it
        // to decide whether the fragment applies.
        final UserDetailGroupsQuery.DetailFields.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<UserDetailGroupsQuery.DetailFields.Fragments>() {
          @Override
          public UserDetailGroupsQuery.DetailFields.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new UserDetailGroupsQuery.DetailFields(__typename, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      /**
       * The fragment class shares the simple name DetailFields with the enclosing type, so it is
       * always referred to by its full package name here.
       */
      @Nonnull
      final com.torrarel.torrarel.fragment.DetailFields detailFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull com.torrarel.torrarel.fragment.DetailFields detailFields) {
        this.detailFields = Utils.checkNotNull(detailFields, "detailFields == null");
      }

      @Nonnull
      public com.torrarel.torrarel.fragment.DetailFields detailFields() {
        return this.detailFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final com.torrarel.torrarel.fragment.DetailFields $detailFields = detailFields;
            if ($detailFields != null) {
              $detailFields.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "detailFields=" + detailFields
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
          // detailFields is non-null by construction, so it is compared directly through the
          // fragment class's equals.
          return this.detailFields.equals(that.detailFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= detailFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<UserDetailGroupsQuery.DetailFields.Fragments> {
        /**
         * Created once per Fragments.Mapper and reused for every DetailFields object that mapper
         * reads.
         */
        final com.torrarel.torrarel.fragment.DetailFields.Mapper detailFieldsFieldMapper = new com.torrarel.torrarel.fragment.DetailFields.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public UserDetailGroupsQuery.DetailFields.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          com.torrarel.torrarel.fragment.DetailFields detailFields = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (com.torrarel.torrarel.fragment.DetailFields.POSSIBLE_TYPES.contains(conditionalType)) {
            // The fragment mapper reads from the same reader as DetailFields, since the fragment's
            // fields sit on that same object.
            detailFields = detailFieldsFieldMapper.map(reader);
          }
          return new UserDetailGroupsQuery.DetailFields.Fragments(
            Utils.checkNotNull(detailFields, "detailFields == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * viewer takes no arguments (null). userDetailGroups binds first and after to the variables
     * userDetailGroupsFirst and userDetailGroupsAfter. Both fields carry the true flag, so Data
     * may hold either as null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userDetailGroups", "userDetailGroups", new UnmodifiableMapBuilder<String, Object>(2)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userDetailGroupsFirst")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userDetailGroupsAfter")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final UserDetailGroupsQuery.Viewer viewer;

    @Nullable
    final UserDetailGroupsQuery.UserDetailGroups userDetailGroups;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UserDetailGroupsQuery.Viewer viewer,
        @Nullable UserDetailGroupsQuery.UserDetailGroups userDetailGroups) {
      this.viewer = viewer;
      this.userDetailGroups = userDetailGroups;
    }

    @Nullable
    public UserDetailGroupsQuery.Viewer viewer() {
      return this.viewer;
    }

    @Nullable
    public UserDetailGroupsQuery.UserDetailGroups userDetailGroups() {
      return this.userDetailGroups;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each optional top-level object is written as null when absent, otherwise through its
          // own marshaller.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
          writer.writeObject($responseFields[1], userDetailGroups != null ? userDetailGroups.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer + ", "
          + "userDetailGroups=" + userDetailGroups
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserDetailGroupsQuery.Data) {
        UserDetailGroupsQuery.Data that = (UserDetailGroupsQuery.Data) o;
        return (this.viewer == null ? that.viewer == null : this.viewer.equals(that.viewer))
         && (this.userDetailGroups == null ? that.userDetailGroups == null : this.userDetailGroups.equals(that.userDetailGroups));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field form of the shared hash with null counted as 0; with both fields null the
        // result is 1 * 1000003 * 1000003, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        h *= 1000003;
        h ^= (userDetailGroups == null) ? 0 : userDetailGroups.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserDetailGroupsQuery.Data> {
      final UserDetailGroupsQuery.Viewer.Mapper viewerFieldMapper = new UserDetailGroupsQuery.Viewer.Mapper();

      final UserDetailGroupsQuery.UserDetailGroups.Mapper userDetailGroupsFieldMapper = new UserDetailGroupsQuery.UserDetailGroups.Mapper();

      @Override
      public UserDetailGroupsQuery.Data map(ResponseReader reader) {
        // viewer is read before userDetailGroups, following $responseFields order; the two readers
        // use separate child mappers.
        final UserDetailGroupsQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserDetailGroupsQuery.Viewer>() {
          @Override
          public UserDetailGroupsQuery.Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        final UserDetailGroupsQuery.UserDetailGroups userDetailGroups = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserDetailGroupsQuery.UserDetailGroups>() {
          @Override
          public UserDetailGroupsQuery.UserDetailGroups read(ResponseReader reader) {
            return userDetailGroupsFieldMapper.map(reader);
          }
        });
        return new UserDetailGroupsQuery.Data(viewer, userDetailGroups);
      }
    }
  }

  /**
   * Values for the variables declared in OPERATION_DEFINITION. The nullable cursors are sent
   * only when their Input is defined; a defined null goes out as null.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient, so valueMap() lists the variables in declaration order and
     * Java serialization of this object leaves the map out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final long userDetailGroupsFirst;

    private final Input<String> userDetailGroupsAfter;

    private final long fieldsFirst;

    private final Input<String> fieldsAfter;

    Variables(long userDetailGroupsFirst, Input<String> userDetailGroupsAfter, long fieldsFirst,
        Input<String> fieldsAfter) {
      this.userDetailGroupsFirst = userDetailGroupsFirst;
      this.userDetailGroupsAfter = userDetailGroupsAfter;
      this.fieldsFirst = fieldsFirst;
      this.fieldsAfter = fieldsAfter;
      // The page sizes are always put, autoboxed to Long, because their variables are required.
      this.valueMap.put("userDetailGroupsFirst", userDetailGroupsFirst);
      // Only a defined cursor is put. For example, with userDetailGroupsAfter absent and
      // fieldsAfter set to c1, the map holds userDetailGroupsFirst, fieldsFirst and fieldsAfter,
      // in that order.
      if (userDetailGroupsAfter.defined) {
        this.valueMap.put("userDetailGroupsAfter", userDetailGroupsAfter.value);
      }
      this.valueMap.put("fieldsFirst", fieldsFirst);
      if (fieldsAfter.defined) {
        this.valueMap.put("fieldsAfter", fieldsAfter.value);
      }
    }

    public long userDetailGroupsFirst() {
      return userDetailGroupsFirst;
    }

    public Input<String> userDetailGroupsAfter() {
      return userDetailGroupsAfter;
    }

    public long fieldsFirst() {
      return fieldsFirst;
    }

    public Input<String> fieldsAfter() {
      return fieldsAfter;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map, so callers cannot add or drop variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Int variables are held as long, so they are written with writeLong.
          writer.writeLong("userDetailGroupsFirst", userDetailGroupsFirst);
          // Uses the same defined test as the constructor, so the variables sent always agree with
          // valueMap().
          if (userDetailGroupsAfter.defined) {
            writer.writeString("userDetailGroupsAfter", userDetailGroupsAfter.value);
          }
          writer.writeLong("fieldsFirst", fieldsFirst);
          if (fieldsAfter.defined) {
            writer.writeString("fieldsAfter", fieldsAfter.value);
          }
        }
      };
    }
  }
}
