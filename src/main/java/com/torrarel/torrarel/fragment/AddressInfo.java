/*
 * Immutable model of the addressInfo GraphQL fragment on Address: typename, two address lines,
 * city, state, postal code, country and a verification flag. Mapper reads the eight values from a
 * ResponseReader by index into $responseFields and passes them to the constructor. marshaller
 * writes them back in the same index order, so the array, the GraphQL text and the constructor's
 * parameter order must stay aligned. address2 is the only nullable value, and equals, hashCode and
 * toString each handle its null case. hashCode and toString are cached after the first call.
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

public class AddressInfo implements GraphqlFragment {
    public static final String FRAGMENT_DEFINITION = "fragment addressInfo on Address {\n"
            + "  __typename\n"
            + "  address1\n"
            + "  address2\n"
            + "  city\n"
            + "  state\n"
            + "  postalCode\n"
            + "  country\n"
            + "  isVerified\n"
            + "}";
    /**
     * Indices run 0 __typename, 1 address1, 2 address2, 3 city, 4 state, 5 postalCode, 6 country,
     * 7 isVerified. Only address2 has its optional argument set to true.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("address1", "address1", null, false, Collections.emptyList()), ResponseField.forString("address2", "address2", null, true, Collections.emptyList()), ResponseField.forString("city", "city", null, false, Collections.emptyList()), ResponseField.forString("state", "state", null, false, Collections.emptyList()), ResponseField.forString("postalCode", "postalCode", null, false, Collections.emptyList()), ResponseField.forString("country", "country", null, false, Collections.emptyList()), ResponseField.forBoolean("isVerified", "isVerified", null, false, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Address"}));
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    /**
     * These field declarations are not in array order. The Mapper depends on the constructor's
     * parameter list, not on this order.
     */
    @Nonnull
    final String __typename;
    @Nonnull
    final String address1;
    @Nullable
    final String address2;
    @Nonnull
    final String city;
    @Nonnull
    final String country;
    final boolean isVerified;
    @Nonnull
    final String postalCode;
    @Nonnull
    final String state;

    public static final class Mapper implements ResponseFieldMapper<AddressInfo> {
        public AddressInfo map(ResponseReader responseReader) {
            // Arguments are passed by position, and the first seven are all strings. Swapping two
            // indices here would swap the values without any compile error.
            return new AddressInfo(responseReader.readString(AddressInfo.$responseFields[0]), responseReader.readString(AddressInfo.$responseFields[1]), responseReader.readString(AddressInfo.$responseFields[2]), responseReader.readString(AddressInfo.$responseFields[3]), responseReader.readString(AddressInfo.$responseFields[4]), responseReader.readString(AddressInfo.$responseFields[5]), responseReader.readString(AddressInfo.$responseFields[6]), responseReader.readBoolean(AddressInfo.$responseFields[7]));
        }
    }

    public AddressInfo(@Nonnull String typename, @Nonnull String address1, @Nullable String address2, @Nonnull String city, @Nonnull String state, @Nonnull String postalCode, @Nonnull String country, boolean isVerified) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.address1 = Utils.checkNotNull(address1, "address1 == null");
        // address2 is stored as given, so a missing second line stays null. Every other string
        // rejects null with its own message.
        this.address2 = address2;
        this.city = Utils.checkNotNull(city, "city == null");
        this.state = Utils.checkNotNull(state, "state == null");
        this.postalCode = Utils.checkNotNull(postalCode, "postalCode == null");
        this.country = Utils.checkNotNull(country, "country == null");
        this.isVerified = isVerified;
    }

    @Nonnull
    public String __typename() {
        return this.__typename;
    }

    @Nonnull
    public String address1() {
        return this.address1;
    }

    @Nullable
    public String address2() {
        return this.address2;
    }

    @Nonnull
    public String city() {
        return this.city;
    }

    @Nonnull
    public String state() {
        return this.state;
    }

    @Nonnull
    public String postalCode() {
        return this.postalCode;
    }

    @Nonnull
    public String country() {
        return this.country;
    }

    public boolean isVerified() {
        return this.isVerified;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(AddressInfo.$responseFields[0], AddressInfo.this.__typename);
                responseWriter.writeString(AddressInfo.$responseFields[1], AddressInfo.this.address1);
                // A null address2 is passed to the writer as it is.
                responseWriter.writeString(AddressInfo.$responseFields[2], AddressInfo.this.address2);
                responseWriter.writeString(AddressInfo.$responseFields[3], AddressInfo.this.city);
                responseWriter.writeString(AddressInfo.$responseFields[4], AddressInfo.this.state);
                responseWriter.writeString(AddressInfo.$responseFields[5], AddressInfo.this.postalCode);
                responseWriter.writeString(AddressInfo.$responseFields[6], AddressInfo.this.country);
                responseWriter.writeBoolean(AddressInfo.$responseFields[7], AddressInfo.this.isVerified);
            }
        };
    }

    public String toString() {
        if (this.$toString == null) {
            // A null address2 shows as the word null, because StringBuilder appends null as that
            // text.
            StringBuilder builder = new StringBuilder().append("AddressInfo{__typename=").append(this.__typename).append(", address1=").append(this.address1).append(", address2=").append(this.address2).append(", city=").append(this.city).append(", state=").append(this.state).append(", postalCode=").append(this.postalCode).append(", country=").append(this.country).append(", isVerified=");
            builder.append(this.isVerified);
            builder.append("}");
            this.$toString = builder.toString();
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AddressInfo) {
            AddressInfo addressInfo = (AddressInfo) obj;
            // address2 is compared null-safely, with two nulls counting as equal. The other
            // strings are non-null after the constructor's checks, so their equals is called
            // directly.
            if (this.__typename.equals(addressInfo.__typename) && this.address1.equals(addressInfo.address1) && (this.address2 != null ? this.address2.equals(addressInfo.address2) : addressInfo.address2 == null) && this.city.equals(addressInfo.city) && this.state.equals(addressInfo.state) && this.postalCode.equals(addressInfo.postalCode) && this.country.equals(addressInfo.country) && this.isVerified == addressInfo.isVerified) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // This is the same XOR-and-multiply chain as in AddressCoordinates, one step per field
            // in array order. A null address2 contributes 0, and the boolean contributes 1231 for
            // true or 1237 for false.
            this.$hashCode = ((((((((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.address1.hashCode()) * 1000003) ^ (this.address2 == null ? 0 : this.address2.hashCode())) * 1000003) ^ this.city.hashCode()) * 1000003) ^ this.state.hashCode()) * 1000003) ^ this.postalCode.hashCode()) * 1000003) ^ this.country.hashCode()) * 1000003) ^ Boolean.valueOf(this.isVerified).hashCode();
            // The flag is set after the hash, so a reader that sees true also sees the stored
            // hash. A separate flag lets a hash of 0 be cached.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
