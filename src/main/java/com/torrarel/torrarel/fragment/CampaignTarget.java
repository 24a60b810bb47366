/*
 * Holds the campaignTarget GraphQL fragment of a CampaignCard as immutable values and converts it
 * to and from Apollo response readers and writers. CampaignTarget.Mapper reads __typename, the
 * optional target object and targetText, and passes the target object to Target.Mapper.
 * Target.Mapper reads the target's own __typename and then a conditional field that hands that
 * typename to Fragments.Mapper, which parses the entityReference fragment. Each marshaller() walks
 * the same tree the other way, writing through the same $responseFields entries. toString and
 * hashCode are built on first use and cached in volatile fields, which works because the data
 * fields are final.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CampaignTarget implements GraphqlFragment {
  /**
   * Query text for this fragment; its selections match $responseFields, and the entityReference
   * spread inside target is what Target.Fragments carries.
   */
  public static final String FRAGMENT_DEFINITION = "fragment campaignTarget on CampaignCard {\n"
      + "  __typename\n"
      + "  target {\n"
      + "    __typename\n"
      + "    ...entityReference\n"
      + "  }\n"
      + "  targetText\n"
      + "}";

  /**
   * Mapper and marshaller address these entries by position 0 to 2, so reordering or inserting
   * entries means changing both; the false flag marks __typename as required, true marks target
   * and targetText optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forObject("target", "target", null, true, Collections.emptyList()),

      ResponseField.forString("targetText", "targetText", null, true, Collections.emptyList())
  };

  /**
   * Typenames this fragment applies to; Fragments.Mapper below checks a typename against
   * EntityReference's list of the same kind.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "CampaignCard"
  ));

  @Nonnull
  final String __typename;

  @Nullable
  final Target target;

  @Nullable
  final String targetText;

  /**
   * Built lazily; two threads racing here just build the same string twice.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Kept apart from $hashCode because 0 is a legal hash, so a zero value alone cannot mean "not
   * yet computed".
   */
  private volatile boolean $hashCodeMemoized;

  public CampaignTarget(@Nonnull String __typename, @Nullable Target target, @Nullable String targetText) {
    // Only __typename is rejected when null; target and targetText follow the optional schema
    // fields and may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.target = target;
    this.targetText = targetText;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public Target target() {
    return this.target;
  }

  @Nullable
  public String targetText() {
    return this.targetText;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CampaignTarget.this.__typename);
        // A missing target is written as a null object rather than skipped, so the key still
        // appears in the output.
        writer.writeObject($responseFields[1], CampaignTarget.this.target != null ? CampaignTarget.this.target.marshaller() : null);
        writer.writeString($responseFields[2], CampaignTarget.this.targetText);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CampaignTarget{"
        + "__typename=" + __typename + ", "
        + "target=" + target + ", "
        + "targetText=" + targetText
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CampaignTarget) {
      CampaignTarget that = (CampaignTarget) o;
      // Nullable fields compare equal when both are null, matching the 0 they contribute to
      // hashCode.
      return this.__typename.equals(that.__typename)
       && (this.target == null ? that.target == null : this.target.equals(that.target))
       && (this.targetText == null ? that.targetText == null : this.targetText.equals(that.targetText));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 then XORs in one field, null adding 0: for example h becomes
    // 1000003 ^ __typename.hashCode() before target is mixed in; $hashCode is written before the
    // flag, so a thread that sees the flag set also sees the value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (target == null) ? 0 : target.hashCode();
      h *= 1000003;
      h ^= (targetText == null) ? 0 : targetText.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CampaignTarget> {
    /**
     * One Target.Mapper is kept and reused for every map call on this mapper.
     */
    final Target.Mapper targetFieldMapper = new Target.Mapper();

    @Override
    public CampaignTarget map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The nested reader is positioned on the target object, so Target.Mapper reads its fields
      // relative to that object.
      final Target target = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Target>() {
        @Override
        public Target read(ResponseReader reader) {
          return targetFieldMapper.map(reader);
        }
      });
      final String targetText = reader.readString($responseFields[2]);
      return new CampaignTarget(__typename, target, targetText);
    }
  }

  /**
   * The object under target: its concrete typename plus the fragment data parsed according to that
   * typename.
   */
  public static class Target {
    /**
     * The second entry is a fragment field keyed on __typename and limited to StringReference and
     * URLReference; Mapper reads it with readConditional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            "StringReference",
            "URLReference"
        ))};

    @Nonnull
    final String __typename;

    @Nonnull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Target(@Nonnull String __typename, @Nonnull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments is required even though every fragment inside it is tied to the runtime type.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Target.this.__typename);
          // Fragments write into the same writer, so their fields land flat at the target level,
          // not under a nested key.
          final ResponseFieldMarshaller $fields_marshaller = Target.this.fragments.marshaller();
          $fields_marshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Target{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Target) {
        Target that = (Target) o;
        return this.__typename.equals(that.__typename)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Target> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Target map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the object's typename as conditionalType, which
        // Fragments.Mapper uses to decide which fragments apply.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
            @Override
            public Fragments read(String conditionalType, ResponseReader reader) {
              return fragmentsFieldMapper.map(reader, conditionalType);
            }
          });
        return new Target(__typename, fragments);
      }
    }

    /**
     * Parsed fragment spreads of the target; entityReference is its only one.
     */
    public static class Fragments {
      @Nonnull
      final EntityReference entityReference;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull EntityReference entityReference) {
        this.entityReference = Utils.checkNotNull(entityReference, "entityReference == null");
      }

      @Nonnull
      public EntityReference entityReference() {
        return this.entityReference;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EntityReference entityReference = Fragments.this.entityReference;
            if (entityReference != null) {
              final ResponseFieldMarshaller $fields_marshaller = entityReference.marshaller();
              $fields_marshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "entityReference=" + entityReference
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
          return this.entityReference.equals(that.entityReference);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= entityReference.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final EntityReference.Mapper entityReferenceFieldMapper = new EntityReference.Mapper();

        @Override
        @Nonnull
        public Fragments map(ResponseReader reader, @Nonnull String conditionalType) {
          // If conditionalType is listed in EntityReference.POSSIBLE_TYPES the entityReference
          // fields are read from the same reader; otherwise the value is null and the checkNotNull
          // below fails with "entityReference == null", so an unlisted typename aborts mapping.
          EntityReference entityReference = EntityReference.POSSIBLE_TYPES.contains(conditionalType)
          ? entityReferenceFieldMapper.map(reader) : null;
          return new Fragments(Utils.checkNotNull(entityReference, "entityReference == null"));
        }
      }
    }
  }
}
