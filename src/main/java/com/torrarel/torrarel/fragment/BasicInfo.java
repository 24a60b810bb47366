/*
 * Models the basicInfo fields of a User: Mapper reads them from a ResponseReader in the index
 * order of $responseFields, and marshaller() writes them back in that same order. Only __typename
 * is checked for null. name and gender may be absent, and equals, hashCode and toString each
 * handle null for them. toString and hashCode are cached in volatile fields that stay valid
 * because every data field is final.
 */
package com.torrarel.torrarel.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable model of the basicInfo fragment on a User. points is required; name and gender
 * may be null. The definition must stay identical to the copy that other documents carry,
 * for example ProfileTableViewControllerQuery.QUERY_DOCUMENT.
 */
public class BasicInfo implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment basicInfo on User {\n"
      + "  __typename\n"
      + "  name\n"
      + "  points\n"
      + "  gender\n"
      + "}";

  /**
   * The fourth argument marks optional fields. It is true only for name and gender, which are also
   * the only fields the constructor leaves unchecked. Indexes 0 to 3 are shared by marshaller()
   * and Mapper.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forLong("points", "points", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  @Nonnull
  final String __typename;

  @Nullable
  final String name;

  final long points;

  @Nullable
  final String gender;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked, so passing a null name or gender is allowed. points is a primitive
   * long and cannot be null.
   */
  public BasicInfo(@Nonnull String __typename, @Nullable String name, long points,
      @Nullable String gender) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.name = name;
    this.points = points;
    this.gender = gender;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String name() {
    return this.name;
  }

  public long points() {
    return this.points;
  }

  @Nullable
  public String gender() {
    return this.gender;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], name);
        writer.writeLong($responseFields[2], points);
        writer.writeString($responseFields[3], gender);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "BasicInfo{"
        + "__typename=" + __typename + ", "
        + "name=" + name + ", "
        + "points=" + points + ", "
        + "gender=" + gender
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasicInfo) {
      BasicInfo that = (BasicInfo) o;
      // A null name or gender equals only another null. Otherwise the strings are compared with
      // String.equals.
      return this.__typename.equals(that.__typename)
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && this.points == that.points
       && (this.gender == null ? that.gender == null : this.gender.equals(that.gender));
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
      // A null field XORs in 0 and so leaves h unchanged after the multiply. An empty string,
      // whose hash is also 0, gives the same result; equals still tells the two apart.
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      // As a long XORed into an int, only the low 32 bits of points affect the hash.
      h ^= points;
      h *= 1000003;
      h ^= (gender == null) ? 0 : gender.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<BasicInfo> {
    @Override
    public BasicInfo map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String name = reader.readString($responseFields[1]);
      final long points = reader.readLong($responseFields[2]);
      // readString can return null for the optional entries, and that null passes straight through
      // the constructor.
      final String gender = reader.readString($responseFields[3]);
      return new BasicInfo(__typename, name, points, gender);
    }
  }
}
