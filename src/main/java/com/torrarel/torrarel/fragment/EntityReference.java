/*
 * Models the entityReference fragment as an interface with three implementations chosen by the
 * response's __typename: AsURLReference carries a URL custom scalar, AsStringReference a plain
 * string, and AsEntityReference only the type name for any other type. The top-level Mapper tries
 * the URL and String inline fragments in that order and builds the first that matches, falling
 * back to AsEntityReference. Each implementation has its own $responseFields, marshaller and
 * Mapper, indexed alike, and caches its toString and hashCode after first use.
 */
package com.torrarel.torrarel.fragment;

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
 * The entityReference fragment: what a campaign target points at. The mapper returns an
 * AsURLReference or an AsStringReference by __typename, and AsEntityReference, which holds
 * only __typename, for any other type.
 */
public interface EntityReference extends GraphqlFragment {
  /**
   * The query text asks for URLValue and stringValue only inside inline fragments on their
   * concrete types, which is why only the matching implementation carries a value.
   */
  String FRAGMENT_DEFINITION = "fragment entityReference on EntityReference {\n"
      + "  __typename\n"
      + "  ... on URLReference {\n"
      + "    URLValue\n"
      + "  }\n"
      + "  ... on StringReference {\n"
      + "    stringValue\n"
      + "  }\n"
      + "}";

  /**
   * Names only the two concrete types with their own classes; any other type still maps, through
   * the fallback to AsEntityReference.
   */
  List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("URLReference", "StringReference"));

  @Nonnull
  String __typename();

  ResponseFieldMarshaller marshaller();

  /**
   * All three sub-mappers are created once per Mapper and reused on every map call.
   */
  final class Mapper implements ResponseFieldMapper<EntityReference> {
    final EntityReference.AsURLReference.Mapper asURLReferenceFieldMapper = new EntityReference.AsURLReference.Mapper();

    final EntityReference.AsStringReference.Mapper asStringReferenceFieldMapper = new EntityReference.AsStringReference.Mapper();

    final EntityReference.AsEntityReference.Mapper asEntityReferenceFieldMapper = new EntityReference.AsEntityReference.Mapper();

    @Override
    public EntityReference map(ResponseReader reader) {
      // Each inline fragment is tried in turn. readConditional returns null when __typename is not
      // the fragment's type, and an object of any other type falls through to the last class.
      final EntityReference.AsURLReference asURLReference = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("URLReference")), new ResponseReader.ConditionalTypeReader<EntityReference.AsURLReference>() {
        @Override
        public EntityReference.AsURLReference read(String conditionalType, ResponseReader reader) {
          return asURLReferenceFieldMapper.map(reader);
        }
      });
      // Returning early skips the StringReference attempt, so at most one typed class is built per
      // object.
      if (asURLReference != null) {
        return asURLReference;
      }
      final EntityReference.AsStringReference asStringReference = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("StringReference")), new ResponseReader.ConditionalTypeReader<EntityReference.AsStringReference>() {
        @Override
        public EntityReference.AsStringReference read(String conditionalType, ResponseReader reader) {
          return asStringReferenceFieldMapper.map(reader);
        }
      });
      if (asStringReference != null) {
        return asStringReference;
      }
      // Reached only when neither inline fragment matched; the result keeps __typename and drops
      // any other fields.
      return asEntityReferenceFieldMapper.map(reader);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class AsURLReference implements EntityReference {
    /**
     * URLValue is required and read through the adapter registered for CustomType.URL.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("URLValue", "URLValue", null, false, CustomType.URL, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String URLValue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both values are required and passed through Utils.checkNotNull; a response without URLValue
     * cannot form this class.
     */
    public AsURLReference(@Nonnull String __typename, @Nonnull String URLValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.URLValue = Utils.checkNotNull(URLValue, "URLValue == null");
    }

    @Nonnull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String URLValue() {
      return this.URLValue;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The string goes out through the URL custom type adapter, the reverse of the read in
          // Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], URLValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsURLReference{"
          + "__typename=" + __typename + ", "
          + "URLValue=" + URLValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another AsURLReference can be equal, so a URL and a String reference never match,
      // even with the same __typename.
      if (o instanceof EntityReference.AsURLReference) {
        EntityReference.AsURLReference that = (EntityReference.AsURLReference) o;
        return this.__typename.equals(that.__typename)
         && this.URLValue.equals(that.URLValue);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starting from 1 and multiplying by 1000003 gives 1000003, then each field hash is XORed
        // in after its own multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= URLValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EntityReference.AsURLReference> {
      @Override
      public EntityReference.AsURLReference map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The cast assumes the URL adapter yields a String; if it returned any other type, this
        // line would throw ClassCastException.
        final String URLValue = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new EntityReference.AsURLReference(__typename, URLValue);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class AsStringReference implements EntityReference {
    /**
     * Both fields are plain strings and required; stringValue is read at index 1 by Mapper and
     * written at index 1 by the marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stringValue", "stringValue", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String stringValue;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AsStringReference(@Nonnull String __typename, @Nonnull String stringValue) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // stringValue cannot be null, so a StringReference with no value in the response is refused
      // here.
      this.stringValue = Utils.checkNotNull(stringValue, "stringValue == null");
    }

    @Nonnull
    @Override
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String stringValue() {
      return this.stringValue;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written as a plain string, with no custom type adapter involved, unlike URLValue.
          writer.writeString($responseFields[1], stringValue);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsStringReference{"
          + "__typename=" + __typename + ", "
          + "stringValue=" + stringValue
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EntityReference.AsStringReference) {
        EntityReference.AsStringReference that = (EntityReference.AsStringReference) o;
        // Two references are equal only when both the type name and the string value match
        // exactly.
        return this.__typename.equals(that.__typename)
         && this.stringValue.equals(that.stringValue);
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
        h ^= stringValue.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EntityReference.AsStringReference> {
      @Override
      public EntityReference.AsStringReference map(ResponseReader reader) {
        // Reads the fields in the same index order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String stringValue = reader.readString($responseFields[1]);
        return new EntityReference.AsStringReference(__typename, stringValue);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class AsEntityReference implements EntityReference {
    /**
     * A single required field, since this class stands for types with no inline fragment of their
     * own.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The only value is the type name, which is why the fallback can build this class for any
     * type.
     */
    public AsEntityReference(@Nonnull String __typename) {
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
          // Writes back only __typename, so any other fields from the original object are not
          // written out.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsEntityReference{"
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
      if (o instanceof EntityReference.AsEntityReference) {
        EntityReference.AsEntityReference that = (EntityReference.AsEntityReference) o;
        // Equality rests on __typename alone, so two fallback references to the same type are
        // interchangeable.
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a __typename of "A", whose hash is 65, h becomes 1000003 ^ 65 = 999938.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EntityReference.AsEntityReference> {
      @Override
      public EntityReference.AsEntityReference map(ResponseReader reader) {
        // Only __typename is read, which works for any object type that reaches the fallback.
        final String __typename = reader.readString($responseFields[0]);
        return new EntityReference.AsEntityReference(__typename);
      }
    }
  }
}
