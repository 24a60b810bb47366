/*
 * Holds one trophy record as returned for the trophyUserInfo fragment, with its optional
 * organization nested as an immutable inner type. Mapper reads a response through ResponseReader
 * in the fixed order of $responseFields and hands the organization object to Organization.Mapper.
 * The constructor then rejects null in any required string. marshaller walks the same field table
 * in the same order to write the object back out, so both directions depend on the index positions
 * in $responseFields. toString and hashCode are computed lazily and cached in volatile fields,
 * which works because every data field is final.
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
import javax.annotation.Nullable;

public class TrophyUserInfo implements GraphqlFragment {
  /**
   * Index positions in this array are used by both Mapper.map and marshaller, so reordering or
   * inserting an entry must be mirrored in both. Only organization at index 1 passes true as the
   * fourth argument, marking it optional; every other field is required.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("organization", "organization", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("description", "description", null, false, Collections.emptyList()), ResponseField.forLong("points", "points", null, false, Collections.emptyList()), ResponseField.forBoolean("isOwned", "isOwned", null, false, Collections.emptyList())};
  /**
   * GraphQL text of the fragment; its selection must stay in step with $responseFields and
   * Organization.$responseFields, since the reader looks up exactly those response names.
   */
  public static final String FRAGMENT_DEFINITION = "fragment trophyUserInfo on Trophy {\n  __typename\n  organization {\n    __typename\n    id\n    name\n  }\n  title\n  description\n  points\n  isOwned\n}";
  /**
   * Only Trophy is listed, matching the on Trophy condition in FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Trophy"));
  @Nonnull final String __typename;
  /**
   * Null when the response carries no organization, which the optional field allows; equals,
   * hashCode and marshaller all branch on this.
   */
  @Nullable final Organization organization;
  @Nonnull final String title;
  @Nonnull final String description;
  final long points;
  final boolean isOwned;
  /**
   * Caches for toString and hashCode, volatile so a value written by one thread is visible to
   * others; $hashCodeMemoized is kept separately because 0 is a possible hash value.
   */
  private volatile String $toString;
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;
  /**
   * Utils.checkNotNull throws NullPointerException with the given message, so a response missing
   * title, for example, fails here instead of later; organization is stored as given, null
   * included.
   */
  public TrophyUserInfo(@Nonnull String __typename, @Nullable Organization organization, @Nonnull String title, @Nonnull String description, long points, boolean isOwned) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.organization = organization;
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = Utils.checkNotNull(description, "description == null");
    this.points = points;
    this.isOwned = isOwned;
  }
  @Nonnull
  public String __typename() {
    return this.__typename;
  }
  @Nullable
  public Organization organization() {
    return this.organization;
  }
  @Nonnull
  public String title() {
    return this.title;
  }
  @Nonnull
  public String description() {
    return this.description;
  }
  public long points() {
    return this.points;
  }
  public boolean isOwned() {
    return this.isOwned;
  }
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TrophyUserInfo.this.__typename);
        // Passes a null marshaller when organization is absent, because calling marshaller() on a
        // null reference would throw.
        writer.writeObject($responseFields[1], TrophyUserInfo.this.organization != null ? TrophyUserInfo.this.organization.marshaller() : null);
        writer.writeString($responseFields[2], TrophyUserInfo.this.title);
        writer.writeString($responseFields[3], TrophyUserInfo.this.description);
        writer.writeLong($responseFields[4], TrophyUserInfo.this.points);
        writer.writeBoolean($responseFields[5], TrophyUserInfo.this.isOwned);
      }
    };
  }
  @Override
  public String toString() {
    // Built on the first call and reused afterwards; the fields are final, so the cached text
    // cannot go stale. The organization part comes from Organization.toString.
    if ($toString == null) {
      $toString = "TrophyUserInfo{"
        + "__typename=" + __typename + ", "
        + "organization=" + organization + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "points=" + points + ", "
        + "isOwned=" + isOwned
        + "}";
    }
    return $toString;
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrophyUserInfo) {
      TrophyUserInfo that = (TrophyUserInfo) o;
      // organization is compared null-safely, so two trophies without an organization match on
      // that field; points and isOwned are primitives compared with ==.
      return this.__typename.equals(that.__typename)
       && ((this.organization == null) ? (that.organization == null) : this.organization.equals(that.organization))
       && this.title.equals(that.title)
       && this.description.equals(that.description)
       && this.points == that.points
       && this.isOwned == that.isOwned;
    }
    return false;
  }
  @Override
  public int hashCode() {
    // Computed once and cached; if two threads race here, both compute the same value from the
    // same final fields.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in the next field, so the order of fields
      // changes the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // A null organization contributes 0, consistent with equals treating two nulls as equal.
      h ^= (organization == null) ? 0 : organization.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
      h *= 1000003;
      // The compound assignment narrows the long XOR result back to int, so only the low 32 bits
      // of points affect the hash: points 4294967301 (2^32 + 5) hashes the same as 5. Equal
      // objects still get equal hashes.
      h ^= points;
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      h ^= Boolean.valueOf(isOwned).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  /**
   * Holds only a nested Organization.Mapper, which has no fields, so one Mapper instance can be
   * reused for many responses.
   */
  public static final class Mapper implements ResponseFieldMapper<TrophyUserInfo> {
    final Organization.Mapper organizationFieldMapper = new Organization.Mapper();
    @Override
    public TrophyUserInfo map(ResponseReader reader) {
      // Each read uses the same index as marshaller. A required field that comes back null is
      // passed to the constructor, which then throws.
      final String __typename = reader.readString($responseFields[0]);
      // The nested organization object is handed to organizationFieldMapper through this callback;
      // the result may be null because the field is optional.
      final Organization organization = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Organization>() {
        @Override
        public Organization read(ResponseReader reader) {
          return organizationFieldMapper.map(reader);
        }
      });
      final String title = reader.readString($responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      final long points = reader.readLong($responseFields[4]);
      final boolean isOwned = reader.readBoolean($responseFields[5]);
      return new TrophyUserInfo(__typename, organization, title, description, points, isOwned);
    }
  }
  /**
   * Nested selection for the trophy's organization, with its own three-entry field table and the
   * same read, write and caching pattern as the outer class.
   */
  public static class Organization {
    /**
     * id is declared with forCustomType and CustomType.ID, which is why marshaller and Mapper cast
     * entry 1 to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, false, Collections.emptyList())};
    @Nonnull final String __typename;
    @Nonnull final String id;
    @Nonnull final String name;
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    public Organization(@Nonnull String __typename, @Nonnull String id, @Nonnull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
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
    public String name() {
      return this.name;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Organization.this.__typename);
          // writeCustom takes a CustomTypeField, and entry 1 was built with forCustomType, so the
          // cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Organization.this.id);
          writer.writeString($responseFields[2], Organization.this.name);
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Organization{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Organization) {
        Organization that = (Organization) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }
    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003 and XOR scheme as the outer hashCode over the three
      // required strings, none of which can be null after construction.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Organization> {
      @Override
      public Organization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // CustomType.ID declares String as its Java type, so the custom value is assigned to a
        // String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Organization(__typename, id, name);
      }
    }
  }
}
