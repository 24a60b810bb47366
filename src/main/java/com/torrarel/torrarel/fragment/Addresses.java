/*
 * Reads one page of a user's addresses from a GraphQL response and can write it back in the same
 * shape. Mapper builds the tree top-down: it reads the entries of $responseFields in order, hands
 * pageInfo to PageInfo.Mapper and each edge to Edge.Mapper, and Edge.Mapper hands its node to
 * Node.Mapper. Node.Mapper passes the address data to Fragments.Mapper. marshaller() walks the
 * same tree the other way, each level writing through its own marshaller with the same field
 * descriptors. Each class caches toString and hashCode in volatile fields, which stay valid
 * because every data field is final.
 */
package com.torrarel.torrarel.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.torrarel.torrarel.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Immutable model of the addresses fragment: one page of a user's addresses. totalCount
 * counts every address, not only the edges of this page.
 */
public class Addresses implements GraphqlFragment {
  /**
   * A document that sends this text must also carry the addressInfo definition, because GraphQL
   * rejects a spread whose fragment is not defined. The selected keys must match the
   * $responseFields arrays of this class and its nested classes, because the mappers read exactly
   * those keys.
   */
  public static final String FRAGMENT_DEFINITION = "fragment addresses on AddressesConnection {\n"
      + "  __typename\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    hasPreviousPage\n"
      + "    hasNextPage\n"
      + "  }\n"
      + "  totalCount\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    cursor\n"
      + "    node {\n"
      + "      __typename\n"
      + "      id\n"
      + "      ...addressInfo\n"
      + "    }\n"
      + "  }\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forLong("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The type names this fragment can apply to. Node's Fragments.Mapper tests a type name against a
   * list like this, AddressInfo.POSSIBLE_TYPES, before it reads that fragment's data.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("AddressesConnection"));

  @Nonnull
  final String __typename;

  @Nonnull
  final Addresses.PageInfo pageInfo;

  /**
   * A primitive, so it cannot be null; it matches the non-optional forLong entry.
   */
  final long totalCount;

  @Nonnull
  final List<Addresses.Edge> edges;

  /**
   * A lazily built cache. Because it is volatile, a racing thread sees either null, and then
   * builds an equal string itself, or the finished string.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Both are volatile, so a thread that reads this flag as
   * true also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Each reference argument is checked, so a response that lacks a required field throws here,
   * with a message such as "pageInfo == null", instead of failing later in a screen.
   */
  public Addresses(@Nonnull String __typename, @Nonnull Addresses.PageInfo pageInfo,
      long totalCount, @Nonnull List<Addresses.Edge> edges) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
    this.totalCount = totalCount;
    this.edges = Utils.checkNotNull(edges, "edges == null");
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public Addresses.PageInfo pageInfo() {
    return this.pageInfo;
  }

  public long totalCount() {
    return this.totalCount;
  }

  @Nonnull
  public List<Addresses.Edge> edges() {
    return this.edges;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the index order of $responseFields. pageInfo and each edge write through
        // their own marshallers, so they come out as nested objects rather than flat values.
        writer.writeString($responseFields[0], __typename);
        writer.writeObject($responseFields[1], pageInfo.marshaller());
        writer.writeLong($responseFields[2], totalCount);
        // The ListWriter receives each element as an Object. The cast relies on edges holding only
        // Edge values.
        writer.writeList($responseFields[3], edges, new ResponseWriter.ListWriter() {
          @Override
          public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
            listItemWriter.writeObject(((Addresses.Edge) value).marshaller());
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and both build the string. The results are equal, so whichever
    // write lands last does no harm.
    if ($toString == null) {
      $toString = "Addresses{"
        + "__typename=" + __typename + ", "
        + "pageInfo=" + pageInfo + ", "
        + "totalCount=" + totalCount + ", "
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
    if (o instanceof Addresses) {
      Addresses that = (Addresses) o;
      // Lists compare element by element and in order using Edge.equals, so the same addresses in
      // a different order make two pages unequal.
      return this.__typename.equals(that.__typename)
       && this.pageInfo.equals(that.pageInfo)
       && this.totalCount == that.totalCount
       && this.edges.equals(that.edges);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field the hash is multiplied by 1000003 and then XORed with that field's hash,
    // wrapping on int overflow. The first step turns 1 into 1000003 before the __typename hash is
    // XORed in.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= pageInfo.hashCode();
      h *= 1000003;
      // The compound XOR widens h to long and casts the result back to int, so only the low 32
      // bits of totalCount count. For example, 5 and 4294967301 (5 + 2^32) add the same bits,
      // while equals still tells them apart.
      h ^= totalCount;
      h *= 1000003;
      h ^= edges.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The child mappers are created once per Mapper and reused for every object it reads. They keep
   * no other fields, so nothing carries over from one read to the next.
   */
  public static final class Mapper implements ResponseFieldMapper<Addresses> {
    final Addresses.PageInfo.Mapper pageInfoFieldMapper = new Addresses.PageInfo.Mapper();

    final Addresses.Edge.Mapper edgeFieldMapper = new Addresses.Edge.Mapper();

    @Override
    public Addresses map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readObject hands the nested pageInfo object to the ObjectReader, which delegates to
      // pageInfoFieldMapper. The pageInfo fields are therefore read relative to that nested
      // object.
      final Addresses.PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Addresses.PageInfo>() {
        @Override
        public Addresses.PageInfo read(ResponseReader reader) {
          return pageInfoFieldMapper.map(reader);
        }
      });
      final long totalCount = reader.readLong($responseFields[2]);
      // readList calls the ListReader once for each array element. Each element is then read as an
      // object through edgeFieldMapper, so the list comes back in server order.
      final List<Addresses.Edge> edges = reader.readList($responseFields[3], new ResponseReader.ListReader<Addresses.Edge>() {
        @Override
        public Addresses.Edge read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Addresses.Edge>() {
            @Override
            public Addresses.Edge read(ResponseReader reader) {
              return edgeFieldMapper.map(reader);
            }
          });
        }
      });
      // Any required value the reader returned as null is caught by the constructor checks here.
      return new Addresses(__typename, pageInfo, totalCount, edges);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class PageInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final boolean hasPreviousPage;

    final boolean hasNextPage;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PageInfo(@Nonnull String __typename, boolean hasPreviousPage, boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasPreviousPage = hasPreviousPage;
      this.hasNextPage = hasNextPage;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public boolean hasPreviousPage() {
      return this.hasPreviousPage;
    }

    public boolean hasNextPage() {
      return this.hasNextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The two flags are written in index order, the same order in which Mapper reads them.
          writer.writeBoolean($responseFields[1], hasPreviousPage);
          writer.writeBoolean($responseFields[2], hasNextPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "hasPreviousPage=" + hasPreviousPage + ", "
          + "hasNextPage=" + hasNextPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Addresses.PageInfo) {
        Addresses.PageInfo that = (Addresses.PageInfo) o;
        return this.__typename.equals(that.__typename)
         && this.hasPreviousPage == that.hasPreviousPage
         && this.hasNextPage == that.hasNextPage;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a false hasPreviousPage XORs
        // in 1237.
        h ^= Boolean.valueOf(hasPreviousPage).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Addresses.PageInfo> {
      @Override
      public Addresses.PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean hasPreviousPage = reader.readBoolean($responseFields[1]);
        final boolean hasNextPage = reader.readBoolean($responseFields[2]);
        return new Addresses.PageInfo(__typename, hasPreviousPage, hasNextPage);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cursor", "cursor", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String cursor;

    @Nonnull
    final Addresses.Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@Nonnull String __typename, @Nonnull String cursor, @Nonnull Addresses.Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.cursor = Utils.checkNotNull(cursor, "cursor == null");
      this.node = Utils.checkNotNull(node, "node == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String cursor() {
      return this.cursor;
    }

    @Nonnull
    public Addresses.Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], cursor);
          // The node is written as a nested object under the "node" key, and its own marshaller
          // flattens its fragment fields into that object.
          writer.writeObject($responseFields[2], node.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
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
      if (o instanceof Addresses.Edge) {
        Addresses.Edge that = (Addresses.Edge) o;
        return this.__typename.equals(that.__typename)
         && this.cursor.equals(that.cursor)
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
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Addresses.Edge> {
      final Addresses.Node.Mapper nodeFieldMapper = new Addresses.Node.Mapper();

      @Override
      public Addresses.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String cursor = reader.readString($responseFields[1]);
        // The node is read from its nested object and delegated to the single nodeFieldMapper,
        // which this Edge.Mapper reuses for every edge.
        final Addresses.Node node = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Addresses.Node>() {
          @Override
          public Addresses.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Addresses.Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * One address: its id, which DeleteAddressInput takes, and the addressInfo fields.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Node {
    /**
     * The third entry names no response key of its own. forFragment reuses the __typename key with
     * the condition list ["Address"], and readConditional uses it to pass a type name to
     * Fragments.Mapper, which reads the addressInfo fields from this same object level.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Address"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    @Nonnull
    private final Addresses.Node.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@Nonnull String __typename, @Nonnull String id,
        @Nonnull Addresses.Node.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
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
    public Addresses.Node.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written with writeCustom, so the ID custom type goes through the scalar handling that
          // CustomType.ID selects and is not written as a plain string.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Fragment fields go into the same writer, not under a key of their own. The addressInfo
          // fields therefore sit beside id, where the ...addressInfo spread in the definition puts
          // them.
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
      if (o instanceof Addresses.Node) {
        Addresses.Node that = (Addresses.Node) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Addresses.Node> {
      final Addresses.Node.Fragments.Mapper fragmentsFieldMapper = new Addresses.Node.Fragments.Mapper();

      @Override
      public Addresses.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns an Object. The cast holds only while the ID custom type is read
        // as a String; any other mapping would throw ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Gives conditionalType to the Fragments.Mapper together with a reader on this same
        // object, so the fragment's fields are read without descending into a nested key.
        final Addresses.Node.Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Addresses.Node.Fragments>() {
          @Override
          public Addresses.Node.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Addresses.Node(__typename, id, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final AddressInfo addressInfo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull AddressInfo addressInfo) {
        this.addressInfo = Utils.checkNotNull(addressInfo, "addressInfo == null");
      }

      @Nonnull
      public AddressInfo addressInfo() {
        return this.addressInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final AddressInfo $addressInfo = addressInfo;
            if ($addressInfo != null) {
              $addressInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "addressInfo=" + addressInfo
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
          return this.addressInfo.equals(that.addressInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= addressInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Addresses.Node.Fragments> {
        final AddressInfo.Mapper addressInfoFieldMapper = new AddressInfo.Mapper();

        /**
         * Called by Node.Mapper through readConditional, with conditionalType being the type name
         * supplied for the node's __typename condition.
         */
        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public Addresses.Node.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          AddressInfo addressInfo = null;
          // A fragment whose POSSIBLE_TYPES lacks the conditional type stays null and fails the check
          // below, so a Fragments object never holds partial data.
          if (AddressInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            addressInfo = addressInfoFieldMapper.map(reader);
          }
          return new Addresses.Node.Fragments(
            Utils.checkNotNull(addressInfo, "addressInfo == null")
          );
        }
      }
    }
  }
}
