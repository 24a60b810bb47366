/*
 * Holds one user detail group as a connection: a list of Edge objects, each wrapping one Node that
 * carries a field's name, placeholder, weight, metadata key, type, points and optional options.
 * Reading goes top-down through nested mappers, where DetailFields.Mapper reads each list item
 * with Edge.Mapper, which reads its node with Node.Mapper. Writing mirrors this, as each level's
 * marshaller hands nested objects to the child's marshaller. At every level, $responseFields is
 * indexed the same way by the marshaller and the Mapper, and toString and hashCode are cached
 * after the first call.
 */
package com.torrarel.torrarel.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.torrarel.torrarel.type.UserDetailFieldType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable model of the detailFields fragment: the fields of one user detail group, each
 * with the metadata key its value is stored under.
 */
public class DetailFields implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment detailFields on UserDetailFieldsConnection {\n"
      + "  __typename\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    node {\n"
      + "      __typename\n"
      + "      name\n"
      + "      placeholder\n"
      + "      weight\n"
      + "      key\n"
      + "      type\n"
      + "      points\n"
      + "      options\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * edges is read and written as a list at index 1, and its false flag marks it required, matching
   * the non-null check in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("UserDetailFieldsConnection"));

  @Nonnull
  final String __typename;

  /**
   * Kept as the list passed in, not copied, so it must stay unchanged after construction for the
   * cached toString and hashCode to keep matching equals.
   */
  @Nonnull
  final List<DetailFields.Edge> edges;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public DetailFields(@Nonnull String __typename, @Nonnull List<DetailFields.Edge> edges) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.edges = Utils.checkNotNull(edges, "edges == null");
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public List<DetailFields.Edge> edges() {
    return this.edges;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Each list item is cast back to Edge and written through its own marshaller, which in
        // turn writes its Node, so one call here walks the whole tree.
        writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((DetailFields.Edge) value).marshaller());
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "DetailFields{"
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
    if (o instanceof DetailFields) {
      DetailFields that = (DetailFields) o;
      // List.equals compares edges pairwise in order, so the same edges in another order make the
      // groups unequal.
      return this.__typename.equals(that.__typename)
       && this.edges.equals(that.edges);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing its hash; starting from 1,
    // the first step gives 1000003 before __typename is folded in.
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

  public static final class Mapper implements ResponseFieldMapper<DetailFields> {
    /**
     * One Edge.Mapper is created per DetailFields.Mapper and reused for every item in the list.
     */
    final DetailFields.Edge.Mapper edgeFieldMapper = new DetailFields.Edge.Mapper();

    @Override
    public DetailFields map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readList calls the ListReader once for each element, and each element is read as a nested
      // object by the shared edge mapper.
      final List<DetailFields.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<DetailFields.Edge>() {
        @Override
        public DetailFields.Edge read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<DetailFields.Edge>() {
            @Override
            public DetailFields.Edge read(ResponseReader reader) {
              return edgeFieldMapper.map(reader);
            }
          });
        }
      });
      return new DetailFields(__typename, edges);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Edge {
    /**
     * The same index layout serves Edge.marshaller() and Edge.Mapper: __typename at 0, node at 1,
     * and both are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final DetailFields.Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@Nonnull String __typename, @Nonnull DetailFields.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null node, such as one missing from the response, is refused here, so each Edge always
      // holds a Node.
      this.node = Utils.checkNotNull(node, "node == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public DetailFields.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The node is written as a nested object through Node.marshaller(), keeping the same
          // field order as Node.Mapper reads.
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
      if (o instanceof DetailFields.Edge) {
        DetailFields.Edge that = (DetailFields.Edge) o;
        // Compares node with Node.equals, so two edges are equal when all eight node values match,
        // even if the Node objects are distinct.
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

    public static final class Mapper implements ResponseFieldMapper<DetailFields.Edge> {
      /**
       * Created once per Edge.Mapper and reused for every edge that mapper reads.
       */
      final DetailFields.Node.Mapper nodeFieldMapper = new DetailFields.Node.Mapper();

      @Override
      public DetailFields.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject passes the reader for the nested node object to the ObjectReader, which
        // delegates to the shared node mapper.
        final DetailFields.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<DetailFields.Node>() {
          @Override
          public DetailFields.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new DetailFields.Edge(__typename, node);
      }
    }
  }

  /**
   * One detail field. options lists the choices of an ENUM field and is null otherwise.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Node {
    /**
     * Seven fields are required and only options, at index 7, is optional; weight and points are
     * read as longs, and type is read as an enum name string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("placeholder", "placeholder", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("weight", "weight", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forEnum("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("points", "points", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String name;

    @Nonnull
    final String placeholder;

    /**
     * Primitive long, so no null check is possible or needed; the same holds for points.
     */
    final long weight;

    @Nonnull
    final String key;

    @Nonnull
    final UserDetailFieldType type;

    final long points;

    @Nullable
    final List<String> options;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@Nonnull String __typename, @Nonnull String name, @Nonnull String placeholder,
        long weight, @Nonnull String key, @Nonnull UserDetailFieldType type, long points,
        @Nullable List<String> options) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.placeholder = Utils.checkNotNull(placeholder, "placeholder == null");
      this.weight = weight;
      this.key = Utils.checkNotNull(key, "key == null");
      // The constructor needs a type, so a response whose type string is missing cannot be built
      // into a Node.
      this.type = Utils.checkNotNull(type, "type == null");
      this.points = points;
      this.options = options;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    @Nonnull
    public String placeholder() {
      return this.placeholder;
    }

    public long weight() {
      return this.weight;
    }

    @Nonnull
    public String key() {
      return this.key;
    }

    @Nonnull
    public UserDetailFieldType type() {
      return this.type;
    }

    public long points() {
      return this.points;
    }

    @Nullable
    public List<String> options() {
      return this.options;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], placeholder);
          writer.writeLong($responseFields[3], weight);
          writer.writeString($responseFields[4], key);
          // The enum is written as its constant name, the same string form that Node.Mapper reads
          // back at index 5.
          writer.writeString($responseFields[5], type.name());
          writer.writeLong($responseFields[6], points);
          // Each option is written as a single string item.
          writer.writeList($responseFields[7], options, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "placeholder=" + placeholder + ", "
          + "weight=" + weight + ", "
          + "key=" + key + ", "
          + "type=" + type + ", "
          + "points=" + points + ", "
          + "options=" + options
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DetailFields.Node) {
        DetailFields.Node that = (DetailFields.Node) o;
        // weight and points are primitives compared with ==, while options is compared
        // null-safely, so two nodes both without options match on that field.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.placeholder.equals(that.placeholder)
         && this.weight == that.weight
         && this.key.equals(that.key)
         && this.type.equals(that.type)
         && this.points == that.points
         && (this.options == null ? that.options == null : this.options.equals(that.options));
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= placeholder.hashCode();
        h *= 1000003;
        // The compound ^= narrows the long result to int, so only the low 32 bits of weight take
        // part; a weight of 4294967296 mixes in as 0.
        h ^= weight;
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        // points is narrowed the same way as weight, so only its low 32 bits affect the hash.
        h ^= points;
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DetailFields.Node> {
      @Override
      public DetailFields.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String placeholder = reader.readString($responseFields[2]);
        final long weight = reader.readLong($responseFields[3]);
        final String key = reader.readString($responseFields[4]);
        // The enum arrives as a string and is converted by UserDetailFieldType.safeValueOf only
        // when it is present.
        final String typeStr = reader.readString($responseFields[5]);
        final UserDetailFieldType type;
        if (typeStr != null) {
          type = UserDetailFieldType.safeValueOf(typeStr);
        } else {
          // Leaving type null here means the constructor call below refuses the node instead of
          // mapping proceeding with no type.
          type = null;
        }
        final long points = reader.readLong($responseFields[6]);
        // Each list element is read as a string.
        final List<String> options = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new DetailFields.Node(__typename, name, placeholder, weight, key, type, points, options);
      }
    }
  }
}
