/*
 * Holds a User's __typename, email and phone as read from a GraphQL response, and moves them both
 * ways: the nested Mapper reads the three values from a ResponseReader into a new instance, and
 * marshaller() writes them back out through a ResponseWriter. Both directions find each field in
 * the shared $responseFields array by the same index, 0 to 2. toString and hashCode are worked out
 * on first use and cached in volatile fields, which is sound because every value field is final.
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

/**
 * Immutable model of the contactInfo fragment on a User. Both values may be null. email is
 * the Email custom scalar, held as whatever its registered adapter returns.
 */
public class ContactInfo implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment contactInfo on User {\n"
      + "  __typename\n"
      + "  email\n"
      + "  phone\n"
      + "}";

  /**
   * Index order here is the contract with marshaller() and Mapper, which both use positions 0, 1
   * and 2; the true flag marks email and phone as optional, while __typename is required.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("email", "email", null, true, CustomType.EMAIL, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("User"));

  @Nonnull
  final String __typename;

  @Nullable
  final Object email;

  @Nullable
  final String phone;

  /**
   * Built on the first toString call and reused; two threads may both build it, but they produce
   * equal strings.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename goes through Utils.checkNotNull; email and phone may be null, as the response
   * allows.
   */
  public ContactInfo(@Nonnull String __typename, @Nullable Object email, @Nullable String phone) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.email = email;
    this.phone = phone;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public Object email() {
    return this.email;
  }

  @Nullable
  public String phone() {
    return this.phone;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // email goes out through the adapter registered for CustomType.EMAIL, which is why the
        // field is cast to CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], email);
        writer.writeString($responseFields[2], phone);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "ContactInfo{"
        + "__typename=" + __typename + ", "
        + "email=" + email + ", "
        + "phone=" + phone
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactInfo) {
      ContactInfo that = (ContactInfo) o;
      // email and phone are compared null-safely, so two instances with both emails null are
      // equal; email equality rests on the equals of whatever object the EMAIL adapter produced.
      return this.__typename.equals(that.__typename)
       && (this.email == null ? that.email == null : this.email.equals(that.email))
       && (this.phone == null ? that.phone == null : this.phone.equals(that.phone));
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
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (phone == null) ? 0 : phone.hashCode();
      // The hash is stored before the flag is set, so a thread that sees $hashCodeMemoized as true
      // also sees the finished $hashCode.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<ContactInfo> {
    @Override
    public ContactInfo map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Yields whatever the EMAIL adapter returns, kept as Object with no cast.
      final Object email = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String phone = reader.readString($responseFields[2]);
      return new ContactInfo(__typename, email, phone);
    }
  }
}
