/*
 * Models the campaign card fields a viewer sees: a campaign ID, its nested organization, title and
 * description, and two flags for the viewer. Mapper reads the entries of $responseFields in index
 * order and hands the organization object to Organization.Mapper; marshaller() writes the same
 * tree back, with Organization writing its own nested object. campaignId and the organization id
 * pass through the ID custom type, so reading and writing both go through the custom-type calls,
 * not plain strings. toString and hashCode are computed once and cached in volatile fields, which
 * the final fields keep valid.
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
 * Immutable model of the campaignUserInfo fragment on a CampaignCard: the campaign's
 * organization and texts, and whether the viewer subscribed to it and took part in it.
 * Only description may be null.
 */
public class CampaignUserInfo implements GraphqlFragment {
  /**
   * The selected keys must match this class's $responseFields and Organization's $responseFields,
   * because the mappers read exactly those keys and the constructors reject a missing required
   * one.
   */
  public static final String FRAGMENT_DEFINITION = "fragment campaignUserInfo on CampaignCard {\n"
      + "  __typename\n"
      + "  campaignId\n"
      + "  organization {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "  }\n"
      + "  title\n"
      + "  description\n"
      + "  isSubscribed\n"
      + "  didParticipate\n"
      + "}";

  /**
   * Indexes 0 to 6 are used by both marshaller() and Mapper, so the order here fixes the read and
   * write order. Only description is marked optional, with true as the fourth argument. campaignId
   * is declared with CustomType.ID, not as a string.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("campaignId", "campaignId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("organization", "organization", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isSubscribed", "isSubscribed", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("didParticipate", "didParticipate", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The one type name this fragment can apply to, for any code that tests a type name before
   * mapping.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CampaignCard"));

  @Nonnull
  final String __typename;

  @Nonnull
  final String campaignId;

  @Nonnull
  final CampaignUserInfo.Organization organization;

  @Nonnull
  final String title;

  @Nullable
  final String description;

  final boolean isSubscribed;

  final boolean didParticipate;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Each reference argument except description is checked, so a response that lacks campaignId,
   * organization or title throws here with a message such as "title == null".
   */
  public CampaignUserInfo(@Nonnull String __typename, @Nonnull String campaignId,
      @Nonnull CampaignUserInfo.Organization organization, @Nonnull String title,
      @Nullable String description, boolean isSubscribed, boolean didParticipate) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.campaignId = Utils.checkNotNull(campaignId, "campaignId == null");
    this.organization = Utils.checkNotNull(organization, "organization == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.description = description;
    this.isSubscribed = isSubscribed;
    this.didParticipate = didParticipate;
  }

  @Nonnull
  public String __typename() {
    return this.__typename;
  }

  @Nonnull
  public String campaignId() {
    return this.campaignId;
  }

  @Nonnull
  public CampaignUserInfo.Organization organization() {
    return this.organization;
  }

  @Nonnull
  public String title() {
    return this.title;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  public boolean isSubscribed() {
    return this.isSubscribed;
  }

  public boolean didParticipate() {
    return this.didParticipate;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The custom-type write routes campaignId through the ID scalar handling, matching the
        // readCustomType call in Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], campaignId);
        // The organization is written as a nested object by its own marshaller, not flattened into
        // this level.
        writer.writeObject($responseFields[2], organization.marshaller());
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], description);
        writer.writeBoolean($responseFields[5], isSubscribed);
        writer.writeBoolean($responseFields[6], didParticipate);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "CampaignUserInfo{"
        + "__typename=" + __typename + ", "
        + "campaignId=" + campaignId + ", "
        + "organization=" + organization + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "isSubscribed=" + isSubscribed + ", "
        + "didParticipate=" + didParticipate
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CampaignUserInfo) {
      CampaignUserInfo that = (CampaignUserInfo) o;
      // Each of the seven fields must match. description alone may be null on both sides, and the
      // two booleans compare by value.
      return this.__typename.equals(that.__typename)
       && this.campaignId.equals(that.campaignId)
       && this.organization.equals(that.organization)
       && this.title.equals(that.title)
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && this.isSubscribed == that.isSubscribed
       && this.didParticipate == that.didParticipate;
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
      h ^= campaignId.hashCode();
      h *= 1000003;
      h ^= organization.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      // A null description XORs in 0, so after the multiply it leaves h as it was.
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      // Boolean hashes are 1231 for true and 1237 for false. Swapping isSubscribed and
      // didParticipate still changes the result, because each value is XORed in after a different
      // number of multiplies.
      h ^= Boolean.valueOf(isSubscribed).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(didParticipate).hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The Organization mapper is created once and reused for every card this Mapper reads.
   */
  public static final class Mapper implements ResponseFieldMapper<CampaignUserInfo> {
    final CampaignUserInfo.Organization.Mapper organizationFieldMapper = new CampaignUserInfo.Organization.Mapper();

    @Override
    public CampaignUserInfo map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns an Object, and the cast assumes the ID custom type is read as a
      // String. Any other mapping would throw ClassCastException here.
      final String campaignId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // readObject moves into the nested organization object, so Organization.Mapper reads id and
      // name relative to it.
      final CampaignUserInfo.Organization organization = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<CampaignUserInfo.Organization>() {
        @Override
        public CampaignUserInfo.Organization read(ResponseReader reader) {
          return organizationFieldMapper.map(reader);
        }
      });
      final String title = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      final boolean isSubscribed = reader.readBoolean($responseFields[5]);
      final boolean didParticipate = reader.readBoolean($responseFields[6]);
      // The arguments follow the constructor order, which differs from no field. Its checks are
      // where a required value that came back null fails.
      return new CampaignUserInfo(__typename, campaignId, organization, title, description, isSubscribed, didParticipate);
    }
  }

  @SuppressWarnings("WeakerAccess")
  public static class Organization {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String id;

    @Nonnull
    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Organization(@Nonnull String __typename, @Nonnull String id, @Nonnull String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String id() {
      return this.id;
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
          // Written as a custom type, like campaignId, so the same ID scalar handling applies in
          // both directions.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Organization{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof CampaignUserInfo.Organization) {
        CampaignUserInfo.Organization that = (CampaignUserInfo.Organization) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CampaignUserInfo.Organization> {
      @Override
      public CampaignUserInfo.Organization map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same String cast as for campaignId. It holds only while ID values are read as
        // Strings.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new CampaignUserInfo.Organization(__typename, id, name);
      }
    }
  }
}
