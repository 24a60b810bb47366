/*
 * Holds the campaignTrophy fragment of a CampaignCard: an optional trophy with id, points,
 * ownership flag and a sized image URL. CampaignTrophy.Mapper reads __typename and hands the
 * trophy object to Trophy.Mapper, which reads the five trophy fields by position in
 * $responseFields. Both marshallers write the same fields back in the same order. The ID and URL
 * custom scalars are held as Strings and pass through readCustomType and writeCustom with
 * CustomType constants. Each class caches toString and hashCode in volatile fields after first
 * use.
 */
package com.torrarel.torrarel.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.torrarel.torrarel.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CampaignTrophy implements GraphqlFragment {
  /**
   * The image selection fixes its width and height at 400, and Trophy's image ResponseField
   * carries matching arguments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment campaignTrophy on CampaignCard {\n"
      + "  __typename\n"
      + "  trophy {\n"
      + "    __typename\n"
      + "    id\n"
      + "    points\n"
      + "    isOwned\n"
      + "    image(width: 400, height: 400)\n"
      + "  }\n"
      + "}";

  /**
   * Entry 0 is the required __typename, entry 1 the optional trophy; Mapper and marshaller index
   * them by position.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

      ResponseField.forObject("trophy", "trophy", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "CampaignCard"
  ));

  @Nonnull
  final String __typename;

  @Nullable
  final Trophy trophy;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public CampaignTrophy(@Nonnull String __typename, @Nullable Trophy trophy) {
    // Only __typename is checked; a null trophy stands for an absent one.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.trophy = trophy;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public Trophy trophy() {
    return this.trophy;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], CampaignTrophy.this.__typename);
        // A null trophy is written as a null object so the key is still present.
        writer.writeObject($responseFields[1], CampaignTrophy.this.trophy != null ? CampaignTrophy.this.trophy.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CampaignTrophy{"
        + "__typename=" + __typename + ", "
        + "trophy=" + trophy
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CampaignTrophy) {
      CampaignTrophy that = (CampaignTrophy) o;
      return this.__typename.equals(that.__typename)
       && (this.trophy == null ? that.trophy == null : this.trophy.equals(that.trophy));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003 then XOR scheme as Trophy, with a null trophy adding 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (trophy == null) ? 0 : trophy.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<CampaignTrophy> {
    /**
     * Created once per mapper and reused for each trophy read.
     */
    final Trophy.Mapper trophyFieldMapper = new Trophy.Mapper();

    @Override
    public CampaignTrophy map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Trophy trophy = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Trophy>() {
        @Override
        public Trophy read(ResponseReader reader) {
          return trophyFieldMapper.map(reader);
        }
      });
      return new CampaignTrophy(__typename, trophy);
    }
  }

  public static class Trophy {
    /**
     * Positions 0 to 4 are shared by marshaller and Mapper; entries 1 and 4 come from
     * forCustomType, which is what lets the later casts to CustomTypeField hold, and image's
     * argument map mirrors the width and height in the fragment text.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),

        ResponseField.forLong("points", "points", null, false, Collections.emptyList()),

        ResponseField.forBoolean("isOwned", "isOwned", null, false, Collections.emptyList()),

        ResponseField.forCustomType("image", "image", new UnmodifiableMapBuilder<String, Object>(2)
          .put("width", "400.0")
          .put("height", "400.0")
        .build(), false, CustomType.URL, Collections.emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    /**
     * Primitive because the schema field is required, so there is no null state to carry.
     */
    final long points;

    final boolean isOwned;

    @Nonnull
    final String image;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Trophy(@Nonnull String __typename, @Nonnull String id, long points, boolean isOwned,
        @Nonnull String image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id and image are rejected when null; points and isOwned are primitives and cannot be.
      this.id = Utils.checkNotNull(id, "id == null");
      this.points = points;
      this.isOwned = isOwned;
      this.image = Utils.checkNotNull(image, "image == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    public long points() {
      return this.points;
    }

    public boolean isOwned() {
      return this.isOwned;
    }

    @Nonnull
    public String image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Trophy.this.__typename);
          // writeCustom takes a CustomTypeField, so the array element needs a cast; reordering the
          // array would break this cast at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Trophy.this.id);
          writer.writeLong($responseFields[2], Trophy.this.points);
          writer.writeBoolean($responseFields[3], Trophy.this.isOwned);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], Trophy.this.image);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trophy{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "points=" + points + ", "
          + "isOwned=" + isOwned + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trophy) {
        Trophy that = (Trophy) o;
        // Primitive fields compare with ==, reference fields with equals, all of them required so
        // none is null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.points == that.points
         && this.isOwned == that.isOwned
         && this.image.equals(that.image);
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
        h ^= id.hashCode();
        h *= 1000003;
        // only the low 32 bits of points take part in the hash
        h ^= (int) points;
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so ownership always changes the
        // mix.
        h ^= Boolean.valueOf(isOwned).hashCode();
        h *= 1000003;
        h ^= image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Trophy> {
      @Override
      public Trophy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reading the custom types goes through the same casts as writing, on entries 1 and 4.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final long points = reader.readLong($responseFields[2]);
        final boolean isOwned = reader.readBoolean($responseFields[3]);
        final String image = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
        // A missing __typename, id or image makes the constructor's checkNotNull fail here, so a
        // trophy never holds nulls.
        return new Trophy(__typename, id, points, isOwned, image);
      }
    }
  }
}
