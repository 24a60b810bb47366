/*
 * Immutable model of the addressCoordinates GraphQL fragment on Address, holding a typename and
 * two doubles. Mapper builds an instance from a ResponseReader, and marshaller writes it back to a
 * ResponseWriter. Both work by index into the shared $responseFields array, so the array order,
 * the GraphQL text and the constructor arguments must stay aligned. toString and hashCode are
 * computed once and cached in volatile fields.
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

public class AddressCoordinates implements GraphqlFragment{
    public static final String FRAGMENT_DEFINITION = "fragment addressCoordinates on Address {\n"
            + "  __typename\n"
            + "  latitude\n"
            + "  longitude\n"
            + "}";
    /**
     * Index 0 is __typename, 1 is latitude and 2 is longitude. The false argument marks each of
     * them as non-optional.
     */
    static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forDouble("latitude", "latitude", null, false, Collections.emptyList()), ResponseField.forDouble("longitude", "longitude", null, false, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Address"}));
    /**
     * A separate memo flag is kept because a computed hash of 0 could not otherwise be told apart
     * from an unset one.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    @Nonnull
    final String __typename;
    final double latitude;
    final double longitude;

    public static final class Mapper implements ResponseFieldMapper<AddressCoordinates> {
        public AddressCoordinates map(ResponseReader responseReader) {
            // The reads follow the array order, which is also the constructor's parameter order.
            return new AddressCoordinates(responseReader.readString(AddressCoordinates.$responseFields[0]), responseReader.readDouble(AddressCoordinates.$responseFields[1]), responseReader.readDouble(AddressCoordinates.$responseFields[2]));
        }
    }


    public AddressCoordinates(@Nonnull String typename, double latitude, double longitude) {
        // Only the typename is null-checked, because the doubles are primitives and cannot be
        // null.
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Nonnull
    public String __typename() {
        return this.__typename;
    }

    public double latitude() {
        return this.latitude;
    }

    public double longitude() {
        return this.longitude;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(AddressCoordinates.$responseFields[0], AddressCoordinates.this.__typename);
                responseWriter.writeDouble(AddressCoordinates.$responseFields[1], AddressCoordinates.this.latitude);
                responseWriter.writeDouble(AddressCoordinates.$responseFields[2], AddressCoordinates.this.longitude);
            }
        };
    }

    /**
     * The text is built on the first call and reused. Since all fields are final, two threads
     * racing here would at worst build the same text twice.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder builder = new StringBuilder().append("AddressCoordinates{__typename=").append(this.__typename).append(", latitude=").append(this.latitude).append(", longitude=");
            builder.append(this.longitude);
            builder.append("}");
            this.$toString = builder.toString();
        }
        return this.$toString;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AddressCoordinates) {
            AddressCoordinates addressCoordinates = (AddressCoordinates) obj;
            // Doubles are compared by bit pattern, so NaN equals NaN but 0.0 and -0.0 differ. This
            // matches the Double hash codes used in hashCode.
            if (this.__typename.equals(addressCoordinates.__typename) && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(addressCoordinates.latitude) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(addressCoordinates.longitude)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each step XORs the running value with a field's hash and multiplies by 1000003. The
            // hash is written before the flag, so a thread that sees the flag set also sees the
            // hash.
            this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ Double.valueOf(this.latitude).hashCode()) * 1000003) ^ Double.valueOf(this.longitude).hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
