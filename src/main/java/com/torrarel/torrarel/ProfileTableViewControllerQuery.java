/*
 * Describes one GraphQL read of the viewer's profile (scalar fields, addresses, trophy and
 * campaign counts, invite code) together with shared constants, and turns the JSON reply into
 * immutable Java objects. A caller sets four variables through Builder, which stores them in
 * Variables. The Query methods then hand out the query text, those variables, and a Data.Mapper.
 * Data.Mapper walks the reply from the top, passing each nested object to the Mapper of its class,
 * while each class's marshaller writes the same fields back out in the same order. Every result
 * class keeps a static $responseFields array whose index order its Mapper and marshaller both
 * follow, and caches its toString and hashCode after the first call.
 */
package com.torrarel.torrarel;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.torrarel.torrarel.fragment.BasicInfo;
import com.torrarel.torrarel.fragment.ContactInfo;
import com.torrarel.torrarel.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ProfileTableViewControllerQuery implements Query<ProfileTableViewControllerQuery.Data, ProfileTableViewControllerQuery.Data, ProfileTableViewControllerQuery.Variables> {
  /**
   * The operation has four variables: the image width and height go to profileImage, and
   * addressesFirst and addressesAfter go to the addresses connection. Only addressesAfter lacks a
   * "!", so it is the only one that may be left out, which matches Variables skipping it when
   * absent. Field names here must stay in step with the $responseFields arrays of Viewer,
   * Constants and their nested classes, since those arrays drive reading.
   */
  public static final String OPERATION_DEFINITION = "query ProfileTableViewController($addressesFirst: Int!, $addressesAfter: String, $profileImageWidth: Int!, $profileImageHeight: Int!) {\n"
      + "  viewer {\n"
      + "    __typename\n"
      + "    id\n"
      + "    isAutoSubscribed\n"
      + "    ...basicInfo\n"
      + "    ...contactInfo\n"
      + "    profileImage(width: $profileImageWidth, height: $profileImageHeight)\n"
      + "    addresses(first: $addressesFirst, after: $addressesAfter) {\n"
      + "      __typename\n"
      + "      ...addresses\n"
      + "    }\n"
      + "    trophies {\n"
      + "      __typename\n"
      + "      totalCount\n"
      + "    }\n"
      + "    campaignCards(didParticipate: true) {\n"
      + "      __typename\n"
      + "      totalCount\n"
      + "    }\n"
      + "    inviteCode\n"
      + "  }\n"
      + "  constants {\n"
      + "    __typename\n"
      + "    earnedPoints {\n"
      + "      __typename\n"
      + "      twitterLinked\n"
      + "      facebookLinked\n"
      + "      instagramLinked\n"
      + "      addressVerified\n"
      + "      updateProfile\n"
      + "      invitedUser\n"
      + "      redeemedInvite\n"
      + "    }\n"
      + "    levels {\n"
      + "      __typename\n"
      + "      emoji\n"
      + "      trophyRequirement\n"
      + "      name\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The full text returned by queryDocument is the operation followed by a definition for every
   * fragment it spreads. That includes addressInfo, which is spread only inside the addresses
   * fragment. Adding a new ...spread above means appending its fragment definition here, or the
   * document refers to a fragment it does not define.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + "fragment basicInfo on User {\n"
      + "  __typename\n"
      + "  name\n"
      + "  points\n"
      + "  gender\n"
      + "}"
      + "\n"
      + "fragment contactInfo on User {\n"
      + "  __typename\n"
      + "  email\n"
      + "  phone\n"
      + "}"
      + "\n"
      + "fragment addressInfo on Address {\n"
      + "  __typename\n"
      + "  address1\n"
      + "  address2\n"
      + "  city\n"
      + "  state\n"
      + "  postalCode\n"
      + "  country\n"
      + "  isVerified\n"
      + "}"
      + "\n"
      + "fragment addresses on AddressesConnection {\n"
      + "  __typename\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    hasPreviousPage\n"
      + "    hasNextPage\n"
      + "  }\n"
      + "  totalCount\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    cursor\n"
      + "    node {\n"
      + "      __typename\n"
      + "      id\n"
      + "      ...addressInfo\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Fixed identifier handed out unchanged by operationId; nothing in this class derives it from
   * the document text.
   */
  public static final String OPERATION_ID = "611418751d752051fcef6f57cfe30647a8f09fa0929e0c902c880da0c52e8a4f";

  /**
   * One shared OperationName instance whose name matches the name written after "query" in
   * OPERATION_DEFINITION; name() always returns this same object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProfileTableViewController";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(), so a query's variables cannot
   * change after it is built.
   */
  private final ProfileTableViewControllerQuery.Variables variables;

  /**
   * addressesAfter arrives as an Input wrapper rather than a String, so "not sent"
   * (Input.absent()) and "sent as null" stay distinct. The wrapper itself must be non-null. The
   * three long values are passed on without any range check.
   */
  public ProfileTableViewControllerQuery(long addressesFirst, @Nonnull Input<String> addressesAfter, long profileImageWidth, long profileImageHeight) {
    Utils.checkNotNull(addressesAfter, "addressesAfter == null");
    variables = new ProfileTableViewControllerQuery.Variables(addressesFirst, addressesAfter, profileImageWidth, profileImageHeight);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the operation plus its fragment definitions, not OPERATION_DEFINITION alone.
    return QUERY_DOCUMENT;
  }

  @Override
  public ProfileTableViewControllerQuery.Data wrapData(ProfileTableViewControllerQuery.Data data) {
    return data;
  }

  @Override
  public ProfileTableViewControllerQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ProfileTableViewControllerQuery.Data> responseFieldMapper() {
    // Each call builds a new Data.Mapper, and with it a new tree of child mappers; none of them
    // keeps state between objects in this file.
    return new ProfileTableViewControllerQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the query variables before build(). The long fields start at 0 and addressesAfter
   * starts absent, so build() on an untouched builder gives addressesFirst 0, both image sizes 0
   * and no addressesAfter entry. Nothing checks that the required values were ever set.
   */
  public static final class Builder {
    private long addressesFirst;
    /**
     * Starting absent means that if neither addressesAfter setter is called, the variable is left
     * out of Variables entirely.
     */
    private Input<String> addressesAfter = Input.absent();
    private long profileImageWidth;
    private long profileImageHeight;

    /**
     * Package-private, so outside this package a builder comes only from builder().
     */
    Builder() {
    }

    public Builder addressesFirst(long addressesFirst) {
      this.addressesFirst = addressesFirst;
      return this;
    }

    public Builder addressesAfter(@Nullable String addressesAfter) {
      // Input.fromNullable marks the value as defined even when it is null. Calling this with null
      // therefore sends addressesAfter as an explicit null, while never calling it leaves the
      // variable absent.
      this.addressesAfter = Input.fromNullable(addressesAfter);
      return this;
    }

    public Builder profileImageWidth(long profileImageWidth) {
      this.profileImageWidth = profileImageWidth;
      return this;
    }

    public Builder profileImageHeight(long profileImageHeight) {
      this.profileImageHeight = profileImageHeight;
      return this;
    }

    /**
     * <p>Sets explicit input value (including {@code null}) for {@code addressesAfter} input field.
     */
    public Builder addressesAfterInput(@Nonnull Input<String> addressesAfter) {
      // Overwrites whatever addressesAfter or an earlier call stored, so the last call wins;
      // passing Input.absent() here resets the variable to not sent.
      this.addressesAfter = Utils.checkNotNull(addressesAfter, "addressesAfter == null");
      return this;
    }

    public ProfileTableViewControllerQuery build() {
      // Each call makes a new query from the builder's current values, so one builder can produce
      // several queries, for example with different cursors.
      return new ProfileTableViewControllerQuery(addressesFirst, addressesAfter, profileImageWidth, profileImageHeight);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @SuppressWarnings("WeakerAccess")
  public static class CampaignCards {
    /**
     * Descriptors in read and write order. The fourth argument, false, marks both fields as
     * non-null in the reply, and both Mapper and marshaller index this array, so reordering
     * entries means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final long totalCount;

    /**
     * Cached toString text. It is volatile so a string built by one thread is seen by others, and
     * it can be kept because every field it reads is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Because both are volatile, a thread that sees this flag
     * true also sees the stored hash. Two threads may both compute it before either sets the flag,
     * and they compute the same value from the same final fields.
     */
    private volatile boolean $hashCodeMemoized;

    public CampaignCards(@Nonnull String __typename, long totalCount) {
      // __typename is required; totalCount is a primitive, so a missing count cannot be
      // represented by this constructor.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public long totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields index order, the same order Mapper reads in.
          writer.writeString($responseFields[0], __typename);
          writer.writeLong($responseFields[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; later calls return the same cached string.
      if ($toString == null) {
        $toString = "CampaignCards{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CampaignCards) {
        CampaignCards that = (CampaignCards) o;
        // Compares by value, and __typename is part of equality, so objects with the same count
        // but different type names are unequal.
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked trace: h starts at 1, times 1000003 gives 1000003, XOR with the type-name hash,
        // then times 1000003 again, with int overflow wrapping silently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // h ^= long is a compound assignment, so the XOR is done in long and narrowed back to int,
        // keeping only the low 32 bits. Counts 0 and 4294967296 therefore add the same bits to the
        // hash.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.CampaignCards> {
      @Override
      public ProfileTableViewControllerQuery.CampaignCards map(ResponseReader reader) {
        // Reads __typename, then totalCount, in array order, and builds the immutable object from
        // them.
        final String __typename = reader.readString($responseFields[0]);
        final long totalCount = reader.readLong($responseFields[1]);
        return new ProfileTableViewControllerQuery.CampaignCards(__typename, totalCount);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Viewer {
    /**
     * Nine descriptors; indexes 3 to 7 are nullable (true), and id goes through the ID custom
     * type. Argument maps of kind "Variable" name the Variables entry each argument refers to, so
     * renaming a variable means renaming it here too; campaignCards instead carries a fixed
     * "true". The last entry is the fragment entry that Mapper passes to readConditional, listing
     * "User" as its type name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAutoSubscribed", "isAutoSubscribed", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("profileImage", "profileImage", new UnmodifiableMapBuilder<String, Object>(2)
        .put("width", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileImageWidth")
        .build())
        .put("height", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "profileImageHeight")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("addresses", "addresses", new UnmodifiableMapBuilder<String, Object>(2)
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "addressesAfter")
        .build())
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "addressesFirst")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("trophies", "trophies", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("campaignCards", "campaignCards", new UnmodifiableMapBuilder<String, Object>(1)
        .put("didParticipate", "true")
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("inviteCode", "inviteCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("User", "User"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    final boolean isAutoSubscribed;

    @Nullable
    final String profileImage;

    @Nullable
    final ProfileTableViewControllerQuery.Addresses addresses;

    @Nullable
    final ProfileTableViewControllerQuery.Trophies trophies;

    @Nullable
    final ProfileTableViewControllerQuery.CampaignCards campaignCards;

    @Nullable
    final String inviteCode;

    @Nonnull
    private final ProfileTableViewControllerQuery.Viewer.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Viewer(@Nonnull String __typename, @Nonnull String id, boolean isAutoSubscribed,
        @Nullable String profileImage, @Nullable ProfileTableViewControllerQuery.Addresses addresses,
        @Nullable ProfileTableViewControllerQuery.Trophies trophies,
        @Nullable ProfileTableViewControllerQuery.CampaignCards campaignCards,
        @Nullable String inviteCode,
        @Nonnull ProfileTableViewControllerQuery.Viewer.Fragments fragments) {
      // Only __typename, id and fragments are checked; the five nullable values are stored as
      // given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.isAutoSubscribed = isAutoSubscribed;
      this.profileImage = profileImage;
      this.addresses = addresses;
      this.trophies = trophies;
      this.campaignCards = campaignCards;
      this.inviteCode = inviteCode;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
    }

    public boolean isAutoSubscribed() {
      return this.isAutoSubscribed;
    }

    @Nullable
    public String profileImage() {
      return this.profileImage;
    }

    @Nullable
    public ProfileTableViewControllerQuery.Addresses addresses() {
      return this.addresses;
    }

    @Nullable
    public ProfileTableViewControllerQuery.Trophies trophies() {
      return this.trophies;
    }

    @Nullable
    public ProfileTableViewControllerQuery.CampaignCards campaignCards() {
      return this.campaignCards;
    }

    @Nullable
    public String inviteCode() {
      return this.inviteCode;
    }

    @Nonnull
    public ProfileTableViewControllerQuery.Viewer.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id is written through the custom-type path, mirroring how Mapper reads it.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeBoolean($responseFields[2], isAutoSubscribed);
          writer.writeString($responseFields[3], profileImage);
          // Null nested objects are written as null entries, not skipped, so the written object
          // keeps every key.
          writer.writeObject($responseFields[4], addresses != null ? addresses.marshaller() : null);
          writer.writeObject($responseFields[5], trophies != null ? trophies.marshaller() : null);
          writer.writeObject($responseFields[6], campaignCards != null ? campaignCards.marshaller() : null);
          writer.writeString($responseFields[7], inviteCode);
          // Fragment fields go into the same writer after inviteCode, so they land flat in the
          // viewer object rather than under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested objects' and fragments' own toString output, so the cached text of a
        // viewer is built from its children's cached text.
        $toString = "Viewer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "isAutoSubscribed=" + isAutoSubscribed + ", "
          + "profileImage=" + profileImage + ", "
          + "addresses=" + addresses + ", "
          + "trophies=" + trophies + ", "
          + "campaignCards=" + campaignCards + ", "
          + "inviteCode=" + inviteCode + ", "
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
      if (o instanceof ProfileTableViewControllerQuery.Viewer) {
        ProfileTableViewControllerQuery.Viewer that = (ProfileTableViewControllerQuery.Viewer) o;
        // Each nullable field is compared null-aware: two nulls are equal, and null against
        // non-null is unequal. Nested objects and fragments use their own equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.isAutoSubscribed == that.isAutoSubscribed
         && (this.profileImage == null ? that.profileImage == null : this.profileImage.equals(that.profileImage))
         && (this.addresses == null ? that.addresses == null : this.addresses.equals(that.addresses))
         && (this.trophies == null ? that.trophies == null : this.trophies.equals(that.trophies))
         && (this.campaignCards == null ? that.campaignCards == null : this.campaignCards.equals(that.campaignCards))
         && (this.inviteCode == null ? that.inviteCode == null : this.inviteCode.equals(that.inviteCode))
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
        h ^= id.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the flag always changes the
        // hash.
        h ^= Boolean.valueOf(isAutoSubscribed).hashCode();
        h *= 1000003;
        // Each nullable field adds 0 when null, so a missing profileImage and an empty string
        // usually hash differently.
        h ^= (profileImage == null) ? 0 : profileImage.hashCode();
        h *= 1000003;
        h ^= (addresses == null) ? 0 : addresses.hashCode();
        h *= 1000003;
        h ^= (trophies == null) ? 0 : trophies.hashCode();
        h *= 1000003;
        h ^= (campaignCards == null) ? 0 : campaignCards.hashCode();
        h *= 1000003;
        h ^= (inviteCode == null) ? 0 : inviteCode.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.Viewer> {
      /**
       * One child mapper per nested type, made once with this mapper and reused for every viewer
       * it maps.
       */
      final ProfileTableViewControllerQuery.Addresses.Mapper addressesFieldMapper = new ProfileTableViewControllerQuery.Addresses.Mapper();

      final ProfileTableViewControllerQuery.Trophies.Mapper trophiesFieldMapper = new ProfileTableViewControllerQuery.Trophies.Mapper();

      final ProfileTableViewControllerQuery.CampaignCards.Mapper campaignCardsFieldMapper = new ProfileTableViewControllerQuery.CampaignCards.Mapper();

      final ProfileTableViewControllerQuery.Viewer.Fragments.Mapper fragmentsFieldMapper = new ProfileTableViewControllerQuery.Viewer.Fragments.Mapper();

      @Override
      public ProfileTableViewControllerQuery.Viewer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value read for the ID custom type is cast to String, so whatever scalar mapping is
        // used for ID must yield a String or this cast fails.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final boolean isAutoSubscribed = reader.readBoolean($responseFields[2]);
        final String profileImage = reader.readString($responseFields[3]);
        // readObject hands the nested Mapper a reader for the addresses object, so it reads that
        // object's own fields rather than the viewer's.
        final ProfileTableViewControllerQuery.Addresses addresses = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.Addresses>() {
          @Override
          public ProfileTableViewControllerQuery.Addresses read(ResponseReader reader) {
            return addressesFieldMapper.map(reader);
          }
        });
        final ProfileTableViewControllerQuery.Trophies trophies = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.Trophies>() {
          @Override
          public ProfileTableViewControllerQuery.Trophies read(ResponseReader reader) {
            return trophiesFieldMapper.map(reader);
          }
        });
        final ProfileTableViewControllerQuery.CampaignCards campaignCards = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.CampaignCards>() {
          @Override
          public ProfileTableViewControllerQuery.CampaignCards read(ResponseReader reader) {
            return campaignCardsFieldMapper.map(reader);
          }
        });
        final String inviteCode = reader.readString($responseFields[7]);
        // readConditional supplies the object's type name as conditionalType. Fragments.Mapper
        // uses it to pick which fragments apply, reading their fields from the same reader as the
        // viewer's own fields.
        final ProfileTableViewControllerQuery.Viewer.Fragments fragments = reader.readConditional($responseFields[8], new ResponseReader.ConditionalTypeReader<ProfileTableViewControllerQuery.Viewer.Fragments>() {
          @Override
          public Viewer.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ProfileTableViewControllerQuery.Viewer(__typename, id, isAutoSubscribed, profileImage, addresses, trophies, campaignCards, inviteCode, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final BasicInfo basicInfo;

      @Nonnull
      final ContactInfo contactInfo;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull BasicInfo basicInfo, @Nonnull ContactInfo contactInfo) {
        this.basicInfo = Utils.checkNotNull(basicInfo, "basicInfo == null");
        this.contactInfo = Utils.checkNotNull(contactInfo, "contactInfo == null");
      }

      @Nonnull
      public BasicInfo basicInfo() {
        return this.basicInfo;
      }

      @Nonnull
      public ContactInfo contactInfo() {
        return this.contactInfo;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // basicInfo's fields are written before contactInfo's, both into the viewer's own
            // writer.
            final BasicInfo $basicInfo = basicInfo;
            if ($basicInfo != null) {
              $basicInfo.marshaller().marshal(writer);
            }
            final ContactInfo $contactInfo = contactInfo;
            if ($contactInfo != null) {
              $contactInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "basicInfo=" + basicInfo + ", "
            + "contactInfo=" + contactInfo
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
          // Both fragments are non-null by construction, so plain equals is used with no null
          // handling.
          return this.basicInfo.equals(that.basicInfo)
           && this.contactInfo.equals(that.contactInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= basicInfo.hashCode();
          h *= 1000003;
          h ^= contactInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<ProfileTableViewControllerQuery.Viewer.Fragments> {
        /**
         * Created once per Viewer.Mapper and reused for every viewer it maps.
         */
        final BasicInfo.Mapper basicInfoFieldMapper = new BasicInfo.Mapper();

        final ContactInfo.Mapper contactInfoFieldMapper = new ContactInfo.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public ProfileTableViewControllerQuery.Viewer.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          // Each fragment is mapped only when its POSSIBLE_TYPES set contains the type name from
          // the reply, and both read from the same reader. If the name is missing from either set,
          // that local stays null, the checkNotNull below fails, and so does mapping the whole
          // viewer.
          BasicInfo basicInfo = null;
          ContactInfo contactInfo = null;
          if (BasicInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            basicInfo = basicInfoFieldMapper.map(reader);
          }
          if (ContactInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            contactInfo = contactInfoFieldMapper.map(reader);
          }
          return new ProfileTableViewControllerQuery.Viewer.Fragments(
            Utils.checkNotNull(basicInfo, "basicInfo == null"), 
            Utils.checkNotNull(contactInfo, "contactInfo == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Trophies {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("totalCount", "totalCount", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final long totalCount;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Trophies(@Nonnull String __typename, long totalCount) {
      // __typename is required; a missing count cannot reach this constructor as the long
      // parameter.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalCount = totalCount;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public long totalCount() {
      return this.totalCount;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Same write order as the descriptors, matching Mapper's read order.
          writer.writeString($responseFields[0], __typename);
          writer.writeLong($responseFields[1], totalCount);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trophies{"
          + "__typename=" + __typename + ", "
          + "totalCount=" + totalCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trophies) {
        Trophies that = (Trophies) o;
        return this.__typename.equals(that.__typename)
         && this.totalCount == that.totalCount;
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
        // As in CampaignCards, only the low 32 bits of the long count reach the hash.
        h ^= totalCount;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.Trophies> {
      @Override
      public ProfileTableViewControllerQuery.Trophies map(ResponseReader reader) {
        // Reads in descriptor order: type name first, then the count.
        final String __typename = reader.readString($responseFields[0]);
        final long totalCount = reader.readLong($responseFields[1]);
        return new ProfileTableViewControllerQuery.Trophies(__typename, totalCount);
      }
    }
  }

  /**
   * Required in Data. All three descriptors are non-null, and levels is a list whose items are
   * each mapped to a Level.
   */
  public static class Constants {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("earnedPoints", "earnedPoints", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("levels", "levels", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final ProfileTableViewControllerQuery.EarnedPoints earnedPoints;

    /**
     * Kept exactly as passed in; equals uses List.equals, so two Constants with the same levels in
     * a different order are unequal.
     */
    @Nonnull
    final List<ProfileTableViewControllerQuery.Level> levels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Constants(@Nonnull String __typename,
        @Nonnull ProfileTableViewControllerQuery.EarnedPoints earnedPoints,
        @Nonnull List<ProfileTableViewControllerQuery.Level> levels) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.earnedPoints = Utils.checkNotNull(earnedPoints, "earnedPoints == null");
      this.levels = Utils.checkNotNull(levels, "levels == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public ProfileTableViewControllerQuery.EarnedPoints earnedPoints() {
      return this.earnedPoints;
    }

    @Nonnull
    public List<ProfileTableViewControllerQuery.Level> levels() {
      return this.levels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // earnedPoints is never null, so its marshaller is used without a null check.
          writer.writeObject($responseFields[1], earnedPoints.marshaller());
          // Each item is cast back to Level. The list holds Level values, as built by Mapper or
          // given to the constructor, and they are written in list order.
          writer.writeList($responseFields[2], levels, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ProfileTableViewControllerQuery.Level) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Constants{"
          + "__typename=" + __typename + ", "
          + "earnedPoints=" + earnedPoints + ", "
          + "levels=" + levels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfileTableViewControllerQuery.Constants) {
        ProfileTableViewControllerQuery.Constants that = (ProfileTableViewControllerQuery.Constants) o;
        // Compares all three fields by value, with levels compared element by element in order.
        return this.__typename.equals(that.__typename)
         && this.earnedPoints.equals(that.earnedPoints)
         && this.levels.equals(that.levels);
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
        h ^= earnedPoints.hashCode();
        h *= 1000003;
        h ^= levels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.Constants> {
      /**
       * Both child mappers are made once per Constants.Mapper and shared across every level in the
       * list.
       */
      final ProfileTableViewControllerQuery.EarnedPoints.Mapper earnedPointsFieldMapper = new ProfileTableViewControllerQuery.EarnedPoints.Mapper();

      final ProfileTableViewControllerQuery.Level.Mapper levelFieldMapper = new ProfileTableViewControllerQuery.Level.Mapper();

      @Override
      public ProfileTableViewControllerQuery.Constants map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ProfileTableViewControllerQuery.EarnedPoints earnedPoints = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.EarnedPoints>() {
          @Override
          public ProfileTableViewControllerQuery.EarnedPoints read(ResponseReader reader) {
            return earnedPointsFieldMapper.map(reader);
          }
        });
        // readList calls this once per element, and each element is read as an object by the
        // shared levelFieldMapper, so the items come out in the reply's order.
        final List<ProfileTableViewControllerQuery.Level> levels = reader.readList($responseFields[2], new ResponseReader.ListReader<ProfileTableViewControllerQuery.Level>() {
          @Override
          public ProfileTableViewControllerQuery.Level read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.Level>() {
              @Override
              public ProfileTableViewControllerQuery.Level read(ResponseReader reader) {
                return levelFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProfileTableViewControllerQuery.Constants(__typename, earnedPoints, levels);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The root descriptors: viewer is nullable (true) and constants is required (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("viewer", "viewer", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("constants", "constants", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ProfileTableViewControllerQuery.Viewer viewer;

    @Nonnull
    final ProfileTableViewControllerQuery.Constants constants;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable ProfileTableViewControllerQuery.Viewer viewer,
        @Nonnull ProfileTableViewControllerQuery.Constants constants) {
      // A null viewer is accepted as is; a null constants fails the check.
      this.viewer = viewer;
      this.constants = Utils.checkNotNull(constants, "constants == null");
    }

    @Nullable
    public ProfileTableViewControllerQuery.Viewer viewer() {
      return this.viewer;
    }

    @Nonnull
    public ProfileTableViewControllerQuery.Constants constants() {
      return this.constants;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null viewer is written as a null entry; constants always has a marshaller because it
          // is never null.
          writer.writeObject($responseFields[0], viewer != null ? viewer.marshaller() : null);
          writer.writeObject($responseFields[1], constants.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "viewer=" + viewer + ", "
          + "constants=" + constants
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProfileTableViewControllerQuery.Data) {
        ProfileTableViewControllerQuery.Data that = (ProfileTableViewControllerQuery.Data) o;
        // viewer is compared null-aware; constants uses plain equals since it is never null.
        return (this.viewer == null ? that.viewer == null : this.viewer.equals(that.viewer))
         && this.constants.equals(that.constants);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (viewer == null) ? 0 : viewer.hashCode();
        h *= 1000003;
        h ^= constants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.Data> {
      /**
       * Made once per Data.Mapper. Because responseFieldMapper builds a new Data.Mapper on each
       * call, each call also gets new child mappers.
       */
      final ProfileTableViewControllerQuery.Viewer.Mapper viewerFieldMapper = new ProfileTableViewControllerQuery.Viewer.Mapper();

      final ProfileTableViewControllerQuery.Constants.Mapper constantsFieldMapper = new ProfileTableViewControllerQuery.Constants.Mapper();

      @Override
      public ProfileTableViewControllerQuery.Data map(ResponseReader reader) {
        // viewer is read first, then constants, matching the index order of $responseFields.
        final ProfileTableViewControllerQuery.Viewer viewer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.Viewer>() {
          @Override
          public ProfileTableViewControllerQuery.Viewer read(ResponseReader reader) {
            return viewerFieldMapper.map(reader);
          }
        });
        final ProfileTableViewControllerQuery.Constants constants = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ProfileTableViewControllerQuery.Constants>() {
          @Override
          public ProfileTableViewControllerQuery.Constants read(ResponseReader reader) {
            return constantsFieldMapper.map(reader);
          }
        });
        return new ProfileTableViewControllerQuery.Data(viewer, constants);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Addresses {
    /**
     * Only one field is read directly. The fragment entry lists "AddressesConnection" as the type
     * name under which the addresses fragment is read.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("AddressesConnection"))
    };

    @Nonnull
    final String __typename;

    @Nonnull
    private final ProfileTableViewControllerQuery.Addresses.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Addresses(@Nonnull String __typename,
        @Nonnull ProfileTableViewControllerQuery.Addresses.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A connection cannot be built without its fragment holder; a nullable addresses field is
      // shown by Viewer holding null, not by an empty Addresses.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public ProfileTableViewControllerQuery.Addresses.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written after __typename into the same writer, flat inside
          // the connection object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Addresses{"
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
      if (o instanceof ProfileTableViewControllerQuery.Addresses) {
        ProfileTableViewControllerQuery.Addresses that = (ProfileTableViewControllerQuery.Addresses) o;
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

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.Addresses> {
      final ProfileTableViewControllerQuery.Addresses.Fragments.Mapper fragmentsFieldMapper = new ProfileTableViewControllerQuery.Addresses.Fragments.Mapper();

      @Override
      public ProfileTableViewControllerQuery.Addresses map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The connection's type name from the reply decides in Fragments.Mapper whether the
        // addresses fragment is read.
        final ProfileTableViewControllerQuery.Addresses.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<ProfileTableViewControllerQuery.Addresses.Fragments>() {
          @Override
          public Addresses.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new ProfileTableViewControllerQuery.Addresses(__typename, fragments);
      }
    }

    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      @Nonnull
      final com.torrarel.torrarel.fragment.Addresses addresses;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull com.torrarel.torrarel.fragment.Addresses addresses) {
        this.addresses = Utils.checkNotNull(addresses, "addresses == null");
      }

      @Nonnull
      public com.torrarel.torrarel.fragment.Addresses addresses() {
        return this.addresses;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final com.torrarel.torrarel.fragment.Addresses $addresses = addresses;
            if ($addresses != null) {
              $addresses.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "addresses=" + addresses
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
          // Equality depends only on the fragment object's own equals.
          return this.addresses.equals(that.addresses);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= addresses.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<ProfileTableViewControllerQuery.Addresses.Fragments> {
        /**
         * Made once per Addresses.Fragments.Mapper and reused for each connection mapped.
         */
        final com.torrarel.torrarel.fragment.Addresses.Mapper addressesFieldMapper = new com.torrarel.torrarel.fragment.Addresses.Mapper();

        @SuppressWarnings("unchecked")
        @Override
        @Nonnull
        public ProfileTableViewControllerQuery.Addresses.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) {
          // The fragment is read only when its POSSIBLE_TYPES contains the reply's type name.
          // Otherwise addresses stays null, the check below fails, and mapping of the connection,
          // and with it the viewer, fails too.
          com.torrarel.torrarel.fragment.Addresses addresses = null;
          if (com.torrarel.torrarel.fragment.Addresses.POSSIBLE_TYPES.contains(conditionalType)) {
            addresses = addressesFieldMapper.map(reader);
          }
          return new ProfileTableViewControllerQuery.Addresses.Fragments(
            Utils.checkNotNull(addresses, "addresses == null")
          );
        }
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Level {
    /**
     * All four fields are non-null (false). trophyRequirement is read as a long, the others as
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("emoji", "emoji", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("trophyRequirement", "trophyRequirement", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String emoji;

    final long trophyRequirement;

    @Nonnull
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Level(@Nonnull String __typename, @Nonnull String emoji, long trophyRequirement,
        @Nonnull String name) {
      // Each string field is checked for null; trophyRequirement is a primitive and needs no
      // check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.emoji = Utils.checkNotNull(emoji, "emoji == null");
      this.trophyRequirement = trophyRequirement;
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String emoji() {
      return this.emoji;
    }

    public long trophyRequirement() {
      return this.trophyRequirement;
    }

    @Nonnull
    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes in descriptor order: __typename, emoji, trophyRequirement, name.
          writer.writeString($responseFields[1], emoji);
          writer.writeLong($responseFields[2], trophyRequirement);
          writer.writeString($responseFields[3], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
          + "__typename=" + __typename + ", "
          + "emoji=" + emoji + ", "
          + "trophyRequirement=" + trophyRequirement + ", "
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
      if (o instanceof Level) {
        Level that = (Level) o;
        // All four fields must match. Two levels with the same name but different emoji or
        // requirement are different.
        return this.__typename.equals(that.__typename)
         && this.emoji.equals(that.emoji)
         && this.trophyRequirement == that.trophyRequirement
         && this.name.equals(that.name);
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
        h ^= emoji.hashCode();
        h *= 1000003;
        // trophyRequirement is narrowed as in the other classes, so only its low 32 bits affect
        // the hash.
        h ^= trophyRequirement;
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.Level> {
      @Override
      public ProfileTableViewControllerQuery.Level map(ResponseReader reader) {
        // Reads the four fields in descriptor order and passes them to the constructor in the same
        // order.
        final String __typename = reader.readString($responseFields[0]);
        final String emoji = reader.readString($responseFields[1]);
        final long trophyRequirement = reader.readLong($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        return new ProfileTableViewControllerQuery.Level(__typename, emoji, trophyRequirement, name);
      }
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class EarnedPoints {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("twitterLinked", "twitterLinked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("facebookLinked", "facebookLinked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("instagramLinked", "instagramLinked", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("addressVerified", "addressVerified", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("updateProfile", "updateProfile", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("invitedUser", "invitedUser", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forLong("redeemedInvite", "redeemedInvite", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    final long twitterLinked;

    final long facebookLinked;

    final long instagramLinked;

    final long addressVerified;

    final long updateProfile;

    final long invitedUser;

    final long redeemedInvite;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public EarnedPoints(@Nonnull String __typename, long twitterLinked, long facebookLinked,
        long instagramLinked, long addressVerified, long updateProfile, long invitedUser,
        long redeemedInvite) {
      // Only __typename needs a check; the seven amounts are primitives and are stored as given,
      // including 0 or negative values.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.twitterLinked = twitterLinked;
      this.facebookLinked = facebookLinked;
      this.instagramLinked = instagramLinked;
      this.addressVerified = addressVerified;
      this.updateProfile = updateProfile;
      this.invitedUser = invitedUser;
      this.redeemedInvite = redeemedInvite;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    public long twitterLinked() {
      return this.twitterLinked;
    }

    public long facebookLinked() {
      return this.facebookLinked;
    }

    public long instagramLinked() {
      return this.instagramLinked;
    }

    public long addressVerified() {
      return this.addressVerified;
    }

    public long updateProfile() {
      return this.updateProfile;
    }

    public long invitedUser() {
      return this.invitedUser;
    }

    public long redeemedInvite() {
      return this.redeemedInvite;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // One write per descriptor, index 0 to 7, in the same order Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeLong($responseFields[1], twitterLinked);
          writer.writeLong($responseFields[2], facebookLinked);
          writer.writeLong($responseFields[3], instagramLinked);
          writer.writeLong($responseFields[4], addressVerified);
          writer.writeLong($responseFields[5], updateProfile);
          writer.writeLong($responseFields[6], invitedUser);
          writer.writeLong($responseFields[7], redeemedInvite);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EarnedPoints{"
          + "__typename=" + __typename + ", "
          + "twitterLinked=" + twitterLinked + ", "
          + "facebookLinked=" + facebookLinked + ", "
          + "instagramLinked=" + instagramLinked + ", "
          + "addressVerified=" + addressVerified + ", "
          + "updateProfile=" + updateProfile + ", "
          + "invitedUser=" + invitedUser + ", "
          + "redeemedInvite=" + redeemedInvite
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EarnedPoints) {
        EarnedPoints that = (EarnedPoints) o;
        // All eight fields must match; no field is left out of equality.
        return this.__typename.equals(that.__typename)
         && this.twitterLinked == that.twitterLinked
         && this.facebookLinked == that.facebookLinked
         && this.instagramLinked == that.instagramLinked
         && this.addressVerified == that.addressVerified
         && this.updateProfile == that.updateProfile
         && this.invitedUser == that.invitedUser
         && this.redeemedInvite == that.redeemedInvite;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Eight fields are folded in declaration order. Because each step multiplies before the
        // XOR, swapping two point values generally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= twitterLinked;
        h *= 1000003;
        h ^= facebookLinked;
        h *= 1000003;
        h ^= instagramLinked;
        h *= 1000003;
        h ^= addressVerified;
        h *= 1000003;
        h ^= updateProfile;
        h *= 1000003;
        h ^= invitedUser;
        h *= 1000003;
        h ^= redeemedInvite;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ProfileTableViewControllerQuery.EarnedPoints> {
      @Override
      public ProfileTableViewControllerQuery.EarnedPoints map(ResponseReader reader) {
        // Reads in descriptor order. All seven amounts are long, so swapping two in the
        // constructor call below would compile without error yet store values under the wrong
        // names.
        final String __typename = reader.readString($responseFields[0]);
        final long twitterLinked = reader.readLong($responseFields[1]);
        final long facebookLinked = reader.readLong($responseFields[2]);
        final long instagramLinked = reader.readLong($responseFields[3]);
        final long addressVerified = reader.readLong($responseFields[4]);
        final long updateProfile = reader.readLong($responseFields[5]);
        final long invitedUser = reader.readLong($responseFields[6]);
        final long redeemedInvite = reader.readLong($responseFields[7]);
        return new ProfileTableViewControllerQuery.EarnedPoints(__typename, twitterLinked, facebookLinked, instagramLinked, addressVerified, updateProfile, invitedUser, redeemedInvite);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map filled only in the constructor; valueMap() hands out a read-only
     * view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final long addressesFirst;

    private final Input<String> addressesAfter;

    private final long profileImageWidth;

    private final long profileImageHeight;

    /**
     * Package-private, so from outside this package the query constructor or Builder is the way
     * in.
     */
    Variables(long addressesFirst, Input<String> addressesAfter, long profileImageWidth,
        long profileImageHeight) {
      this.addressesFirst = addressesFirst;
      this.addressesAfter = addressesAfter;
      this.profileImageWidth = profileImageWidth;
      this.profileImageHeight = profileImageHeight;
      // The long values are autoboxed to Long when stored. Insertion order is addressesFirst, then
      // addressesAfter if defined, then width and height.
      this.valueMap.put("addressesFirst", addressesFirst);
      // An absent addressesAfter is left out of the map. A defined one is stored even when its
      // value is null, so the map holds three or four entries; for example, Builder with
      // addressesFirst(10) and no cursor gives three entries, starting with addressesFirst=10.
      if (addressesAfter.defined) {
        this.valueMap.put("addressesAfter", addressesAfter.value);
      }
      this.valueMap.put("profileImageWidth", profileImageWidth);
      this.valueMap.put("profileImageHeight", profileImageHeight);
    }

    public long addressesFirst() {
      return addressesFirst;
    }

    public Input<String> addressesAfter() {
      return addressesAfter;
    }

    public long profileImageWidth() {
      return profileImageWidth;
    }

    public long profileImageHeight() {
      return profileImageHeight;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view rather than a copy; since the map is filled only in the constructor,
      // callers always see the same entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same values as valueMap, in the same order and with the same rule for
      // addressesAfter. Any IOException from the writer passes out of marshal unchanged.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeLong("addressesFirst", addressesFirst);
          // A defined cursor whose value is null is still written, as an explicit null string;
          // only an absent one is skipped.
          if (addressesAfter.defined) {
            writer.writeString("addressesAfter", addressesAfter.value);
          }
          writer.writeLong("profileImageWidth", profileImageWidth);
          writer.writeLong("profileImageHeight", profileImageHeight);
        }
      };
    }
  }
}
