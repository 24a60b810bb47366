/*
 * Holds the fields of one interaction as a GraphQL input object and writes them out through an
 * Apollo InputFieldMarshaller. Callers outside the package get instances from the nested Builder,
 * whose build() requires type, startsAt and endsAt to be set. The three reference fields are
 * wrapped in Input so the marshaller can tell an unset field, which it omits, from one explicitly
 * set to null, which it writes as null. All fields are final once built.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Fields for interaction store instance
 */
public final class InteractionInput {
  private final @Nonnull InteractionType type;

  /**
   * An absent Input leaves the key out of the marshalled object, while a defined Input whose value
   * is null sends an explicit null.
   */
  private final Input<RelationType> referenceType;

  private final Input<String> referenceValue;

  private final Input<String> referenceNodeId;

  /**
   * Typed as Object and handed unchanged to writeCustom under CustomType.DATETIME, so its accepted
   * form depends on the adapter registered for that scalar.
   */
  private final @Nonnull Object startsAt;

  private final @Nonnull Object endsAt;

  InteractionInput(@Nonnull InteractionType type, Input<RelationType> referenceType,
      Input<String> referenceValue, Input<String> referenceNodeId, @Nonnull Object startsAt,
      @Nonnull Object endsAt) {
    this.type = type;
    this.referenceType = referenceType;
    this.referenceValue = referenceValue;
    this.referenceNodeId = referenceNodeId;
    this.startsAt = startsAt;
    this.endsAt = endsAt;
  }

  public @Nonnull InteractionType type() {
    return this.type;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; the accessor
   * cannot tell these apart.
   */
  public @Nullable RelationType referenceType() {
    return this.referenceType.value;
  }

  public @Nullable String referenceValue() {
    return this.referenceValue.value;
  }

  public @Nullable String referenceNodeId() {
    return this.referenceNodeId.value;
  }

  public @Nonnull Object startsAt() {
    return this.startsAt;
  }

  public @Nonnull Object endsAt() {
    return this.endsAt;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Always written, by enum constant name, so TAP is sent as "TAP".
        writer.writeString("type", type.name());
        // Undefined Inputs are skipped entirely: a Builder that never called referenceType
        // produces no referenceType key at all.
        if (referenceType.defined) {
          writer.writeString("referenceType", referenceType.value != null ? referenceType.value.name() : null);
        }
        if (referenceValue.defined) {
          writer.writeString("referenceValue", referenceValue.value);
        }
        if (referenceNodeId.defined) {
          // Sent as the ID custom scalar rather than as a plain string.
          writer.writeCustom("referenceNodeId", CustomType.ID, referenceNodeId.value != null ? referenceNodeId.value : null);
        }
        writer.writeCustom("startsAt", CustomType.DATETIME, startsAt);
        writer.writeCustom("endsAt", CustomType.DATETIME, endsAt);
      }
    };
  }

  /**
   * Prepares a {@link Builder} to build {@link InteractionInput} instances.
   */
  public static final class Builder {
    private @Nonnull InteractionType type;

    /**
     * Reference fields start absent, so any that are never set are omitted when marshalled.
     */
    private Input<RelationType> referenceType = Input.absent();

    private Input<String> referenceValue = Input.absent();

    private Input<String> referenceNodeId = Input.absent();

    private @Nonnull Object startsAt;

    private @Nonnull Object endsAt;

    Builder() {
    }

    public Builder type(@Nonnull InteractionType type) {
      this.type = type;
      return this;
    }

    /**
     * fromNullable marks the field as defined even for null, so passing null here sends an
     * explicit null instead of omitting the key.
     */
    public Builder referenceType(@Nullable RelationType referenceType) {
      this.referenceType = Input.fromNullable(referenceType);
      return this;
    }

    public Builder referenceValue(@Nullable String referenceValue) {
      this.referenceValue = Input.fromNullable(referenceValue);
      return this;
    }

    public Builder referenceNodeId(@Nullable String referenceNodeId) {
      this.referenceNodeId = Input.fromNullable(referenceNodeId);
      return this;
    }

    public Builder startsAt(@Nonnull Object startsAt) {
      this.startsAt = startsAt;
      return this;
    }

    public Builder endsAt(@Nonnull Object endsAt) {
      this.endsAt = endsAt;
      return this;
    }

    /**
     * Takes a ready-made Input, which lets a caller pass Input.absent() to reset a field to
     * omitted; a null Input itself is rejected.
     */
    public Builder referenceTypeInput(@Nonnull Input<RelationType> referenceType) {
      this.referenceType = Utils.checkNotNull(referenceType, "referenceType == null");
      return this;
    }

    public Builder referenceValueInput(@Nonnull Input<String> referenceValue) {
      this.referenceValue = Utils.checkNotNull(referenceValue, "referenceValue == null");
      return this;
    }

    public Builder referenceNodeIdInput(@Nonnull Input<String> referenceNodeId) {
      this.referenceNodeId = Utils.checkNotNull(referenceNodeId, "referenceNodeId == null");
      return this;
    }

    /**
     * Fails with the named message if type, startsAt or endsAt was never set; the reference fields
     * are optional.
     */
    public InteractionInput build() {
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(startsAt, "startsAt == null");
      Utils.checkNotNull(endsAt, "endsAt == null");
      return new InteractionInput(type, referenceType, referenceValue, referenceNodeId, startsAt, endsAt);
    }
  }
}
