/*
 * Stand-in for com.linkedin.data.template.DataTemplateUtil of the data-template library, whose
 * versions on Maven Central lack parseSchema(String, SchemaFormatType). Only what this project calls
 * is here: a parser of the PDL text that the records and enums hold.
 */
package com.linkedin.data.template;

import com.linkedin.data.schema.DataSchema;
import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.schema.SchemaFormatType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataTemplateUtil {

  /**
   * White space, commas and doc comments, which separate tokens and carry no meaning here.
   */
  private static final Pattern SPACE = Pattern.compile("(?:[\\s,]+|/\\*\\*.*?\\*/)*", Pattern.DOTALL);
  private static final Pattern TOKEN = Pattern.compile("[A-Za-z_][\\w.]*|[{}:]");

  private final String _text;
  private int _start;
  private int _end;

  private DataTemplateUtil(String text) {
    _text = text;
  }

  /**
   * Parses PDL text that holds an optional namespace and one record or enum declaration. The fields
   * of a record are "name:[optional] type", where the type is string or an inline enum.
   *
   * @throws IllegalArgumentException when the text cannot be parsed, saying where
   */
  public static DataSchema parseSchema(String text, SchemaFormatType format) {
    DataTemplateUtil parser = new DataTemplateUtil(text);
    String token = parser.next();
    if (token.equals("namespace")) {
      // The namespace, like the record and enum names below, is checked and then dropped, so these
      // schemas carry no name, unlike the library's.
      parser.name(parser.next());
      token = parser.next();
    }
    DataSchema schema = parser.declaration(token);
    parser._start = parser.skipSpace();
    if (parser._start < text.length()) {
      throw parser.error("text after the declaration");
    }
    return schema;
  }

  private DataSchema declaration(String keyword) {
    if (!keyword.equals("record") && !keyword.equals("enum")) {
      throw error("expected record or enum but found '" + keyword + "'");
    }
    name(next());
    expect("{");
    if (keyword.equals("enum")) {
      List<String> symbols = new ArrayList<>();
      for (String token = next(); !token.equals("}"); token = next()) {
        symbols.add(name(token));
      }
      return new EnumDataSchema(symbols);
    }
    Map<String, RecordDataSchema.Field> fields = new HashMap<>();
    for (String token = next(); !token.equals("}"); token = next()) {
      String field = name(token);
      expect(":");
      String type = next();
      boolean optional = type.equals("optional");
      if (optional) {
        type = next();
      }
      if (type.equals("enum")) {
        // The inline enum is parsed only to step past it; its symbols are discarded, and the field
        // records no type.
        declaration(type);
      } else if (!type.equals("string")) {
        // Any type other than string or an inline enum is rejected here, though the library's PDL
        // parser accepts others.
        throw error("unknown type '" + type + "'");
      }
      fields.put(field, new RecordDataSchema.Field(field, optional));
    }
    return new RecordDataSchema(fields);
  }

  private String name(String token) {
    if (!Character.isLetter(token.charAt(0)) && token.charAt(0) != '_') {
      throw error("expected a name but found '" + token + "'");
    }
    return token;
  }

  private void expect(String expected) {
    String token = next();
    if (!token.equals(expected)) {
      throw error("expected '" + expected + "' but found '" + token + "'");
    }
  }

  private String next() {
    _start = skipSpace();
    Matcher token = TOKEN.matcher(_text).region(_start, _text.length());
    if (!token.lookingAt()) {
      throw error(_start == _text.length() ? "unexpected end of text" : "unexpected '" + _text.charAt(_start) + "'");
    }
    _end = token.end();
    return token.group();
  }

  private int skipSpace() {
    Matcher space = SPACE.matcher(_text).region(_end, _text.length());
    space.lookingAt();
    return space.end();
  }

  private IllegalArgumentException error(String message) {
    return new IllegalArgumentException("Cannot parse schema at offset " + _start + ": " + message);
  }
}
