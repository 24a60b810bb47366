/*
 * Lists the custom GraphQL scalars known to this client and pairs each schema type name with the
 * Java class its values use. Response fields and input writers pass these constants when reading
 * or writing such scalars.
 */
package com.torrarel.torrarel.type;

import com.apollographql.apollo.api.ScalarType;

import org.json.JSONObject;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public Class javaType() {
      // DateTime and Email map to Object, leaving the value type open, while URL and ID map to
      // String and JSON maps to org.json JSONObject.
      return Object.class;
    }
  },
  URL {
    @Override
    public String typeName() {
      return "URL";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  },
  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public Class javaType() {
      return JSONObject.class;
    }
  },
  EMAIL {
    @Override
    public String typeName() {
      return "Email";
    }

    @Override
    public Class javaType() {
      return Object.class;
    }
  },
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  };
}
