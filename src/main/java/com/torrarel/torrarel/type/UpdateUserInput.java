/*
 * Carries a partial update of user profile fields for a GraphQL mutation and writes it into the
 * request. Every field is an Apollo Input that starts absent in the Builder, and marshal writes
 * only the defined ones. This lets a caller send just the fields it sets, or send null for a field
 * it sets to null. Plain setters wrap a value, while the ...Input setters take a prepared Input
 * and reject a null wrapper. build() does no validation, so a Builder with nothing set yields an
 * input that writes no keys.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONObject;

public final class UpdateUserInput {
  private final Input<String> clientMutationId;

  private final Input<String> name;

  /**
   * Typed as Object because email is a schema custom type; the value goes to the writer unchanged,
   * tagged as CustomType.EMAIL.
   */
  private final Input<Object> email;

  private final Input<String> phone;

  private final Input<String> gender;

  /**
   * Passed to the writer as the JSON custom type rather than as a string.
   */
  private final Input<JSONObject> metadata;

  UpdateUserInput(Input<String> clientMutationId, Input<String> name, Input<Object> email,
      Input<String> phone, Input<String> gender, Input<JSONObject> metadata) {
    this.clientMutationId = clientMutationId;
    this.name = name;
    this.email = email;
    this.phone = phone;
    this.gender = gender;
    this.metadata = metadata;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * All accessors turn both absent and explicit null into null, so they cannot show whether
   * marshal will send a null or omit the key.
   */
  public @Nullable String name() {
    return this.name.value;
  }

  public @Nullable Object email() {
    return this.email.value;
  }

  public @Nullable String phone() {
    return this.phone.value;
  }

  public @Nullable String gender() {
    return this.gender.value;
  }

  public @Nullable JSONObject metadata() {
    return this.metadata.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each defined check makes an untouched field drop out of the written object instead of
        // appearing as null.
        if (UpdateUserInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdateUserInput.this.clientMutationId.value);
        }
        if (UpdateUserInput.this.name.defined) {
          writer.writeString("name", UpdateUserInput.this.name.value);
        }
        if (UpdateUserInput.this.email.defined) {
          writer.writeCustom("email", CustomType.EMAIL, UpdateUserInput.this.email.value != null ? UpdateUserInput.this.email.value : null);
        }
        if (UpdateUserInput.this.phone.defined) {
          writer.writeString("phone", UpdateUserInput.this.phone.value);
        }
        if (UpdateUserInput.this.gender.defined) {
          writer.writeString("gender", UpdateUserInput.this.gender.value);
        }
        if (UpdateUserInput.this.metadata.defined) {
          writer.writeCustom("metadata", CustomType.JSON, UpdateUserInput.this.metadata.value != null ? UpdateUserInput.this.metadata.value : null);
        }
      }
    };
  }

  /**
   * Every field starts absent. A Builder that only calls name("x") therefore produces an input
   * whose marshal writes just the name key.
   */
  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Input<String> name = Input.absent();

    private Input<Object> email = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<String> gender = Input.absent();

    private Input<JSONObject> metadata = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    /**
     * fromNullable marks the field defined even for null. email(null) writes email as null, while
     * never calling email(...) omits the key.
     */
    public Builder email(@Nullable Object email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder phone(@Nullable String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder gender(@Nullable String gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder metadata(@Nullable JSONObject metadata) {
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    public Builder clientMutationIdInput(@Nonnull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder nameInput(@Nonnull Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    /**
     * Lets the caller pass Input.absent() to undo an earlier email(...) call; a null wrapper
     * throws instead.
     */
    public Builder emailInput(@Nonnull Input<Object> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder phoneInput(@Nonnull Input<String> phone) {
      this.phone = Utils.checkNotNull(phone, "phone == null");
      return this;
    }

    public Builder genderInput(@Nonnull Input<String> gender) {
      this.gender = Utils.checkNotNull(gender, "gender == null");
      return this;
    }

    public Builder metadataInput(@Nonnull Input<JSONObject> metadata) {
      this.metadata = Utils.checkNotNull(metadata, "metadata == null");
      return this;
    }

    public UpdateUserInput build() {
      return new UpdateUserInput(clientMutationId, name, email, phone, gender, metadata);
    }
  }
}
