/*
 * Collects a new address, with coordinates and postal lines, as a GraphQL input object to send to
 * the server. Builder gathers the values, and build checks the five required strings before
 * constructing the immutable input. marshaller then writes each field by name. clientMutationId
 * and address2 are Input wrappers, so an unset value can be left out of the request while a value
 * set to null is still sent.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CreateAddressInput {
  private final Input<String> clientMutationId;

  private final double latitude;

  private final double longitude;

  private final @Nonnull String address1;

  private final Input<String> address2;

  private final @Nonnull String city;

  private final @Nonnull String state;

  private final @Nonnull String postalCode;

  private final @Nonnull String country;

  CreateAddressInput(Input<String> clientMutationId, double latitude, double longitude,
      @Nonnull String address1, Input<String> address2, @Nonnull String city,
      @Nonnull String state, @Nonnull String postalCode, @Nonnull String country) {
    this.clientMutationId = clientMutationId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.state = state;
    this.postalCode = postalCode;
    this.country = country;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public double latitude() {
    return this.latitude;
  }

  public double longitude() {
    return this.longitude;
  }

  public @Nonnull String address1() {
    return this.address1;
  }

  /**
   * Null both when address2 was never set and when it was set explicitly to null.
   */
  public @Nullable String address2() {
    return this.address2.value;
  }

  public @Nonnull String city() {
    return this.city;
  }

  public @Nonnull String state() {
    return this.state;
  }

  public @Nonnull String postalCode() {
    return this.postalCode;
  }

  public @Nonnull String country() {
    return this.country;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    /**
     * Defaults to 0.0, as longitude does, and build checks neither, so a builder whose coordinate
     * setters are never called produces latitude 0.0 and longitude 0.0.
     */
    private double latitude;

    private double longitude;

    private @Nonnull String address1;

    private Input<String> address2 = Input.absent();

    private @Nonnull String city;

    private @Nonnull String state;

    private @Nonnull String postalCode;

    private @Nonnull String country;

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder address1(@Nonnull String address1) {
      this.address1 = address1;
      return this;
    }

    public Builder address2(@Nullable String address2) {
      // fromNullable records null as an explicit value, so address2(null) sends a null address2
      // while never calling it sends no address2 at all.
      this.address2 = Input.fromNullable(address2);
      return this;
    }

    public Builder city(@Nonnull String city) {
      this.city = city;
      return this;
    }

    public Builder state(@Nonnull String state) {
      this.state = state;
      return this;
    }

    public Builder postalCode(@Nonnull String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder country(@Nonnull String country) {
      this.country = country;
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Takes the Input itself, so a caller can pass Input.absent() to undo an earlier address2(...)
     * call; a null Input is rejected at once.
     */
    public Builder address2Input(@Nonnull Input<String> address2) {
      this.address2 = Utils.checkNotNull(address2, "address2 == null");
      return this;
    }

    /**
     * Checks run only here and not in the setters, so the builder can be filled in any order; the
     * first missing required string makes it throw NullPointerException naming that field.
     */
    public CreateAddressInput build() {
      Utils.checkNotNull(address1, "address1 == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(state, "state == null");
      Utils.checkNotNull(postalCode, "postalCode == null");
      Utils.checkNotNull(country, "country == null");
      return new CreateAddressInput(clientMutationId, latitude, longitude, address1, address2, city, state, postalCode, country);
    }
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Optional fields are written only when defined, so an unset clientMutationId or address2
        // produces no key at all; the remaining fields are written every time.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeDouble("latitude", latitude);
        writer.writeDouble("longitude", longitude);
        writer.writeString("address1", address1);
        if (address2.defined) {
          writer.writeString("address2", address2.value);
        }
        writer.writeString("city", city);
        writer.writeString("state", state);
        writer.writeString("postalCode", postalCode);
        writer.writeString("country", country);
      }
    };
  }
}
