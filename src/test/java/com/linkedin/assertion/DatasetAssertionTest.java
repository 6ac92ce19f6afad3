/*
 * Tests how the three assertion records store into and read from the DataMap they wrap. Setters
 * write enums as their symbol names, and getters throw for an absent required field but give null
 * for an absent optional one. An unknown symbol reads back as $UNKNOWN, and a null setter throws
 * before writing. A clone shares nested maps while a copy duplicates them, field paths nest under
 * a parent, and each enum's SCHEMA lists its constants. Every test builds its own map through
 * map(), and dataOf reaches a record's map by reflection so stored contents can be checked after
 * clone or copy.
 */
package com.linkedin.assertion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.EnumDataSchema;
import com.linkedin.data.template.RecordTemplate;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DatasetAssertionTest {

  /**
   * Copies the entries into a mutable DataMap, because Map.of results are immutable and the
   * records write into the map they wrap; map(Map.of()) gives an empty one.
   */
  private static DataMap map(Map<String, Object> entries) {
    DataMap data = new DataMap(6, 0.75F);
    data.putAll(entries);
    return data;
  }

  /** The map that a record wraps: the records expose none, so it is read as the tests' own view. */
  private static DataMap dataOf(RecordTemplate record) throws ReflectiveOperationException {
    // This ties the helper to the private field name _map, and renaming that field makes
    // getDeclaredField throw NoSuchFieldException.
    Field map = RecordTemplate.class.getDeclaredField("_map");
    map.setAccessible(true);
    return (DataMap) map.get(record);
  }

  @Test
  void columnAssertionReadsBackWhatItStores() {
    // The same map is kept so the test can check afterwards exactly what the setters wrote.
    DataMap data = map(Map.of());
    DatasetColumnAssertion assertion = new DatasetColumnAssertion(data)
        .setStdOperator(AssertionStdOperator.BETWEEN).setNativeOperator("between")
        .setStdAggFunc(DatasetColumnStdAggFunc.UNIQUE_PROPOTION).setNativeAggFunc("unique_ratio");
    assertEquals(AssertionStdOperator.BETWEEN, assertion.getStdOperator());
    assertEquals("between", assertion.getNativeOperator());
    assertEquals(DatasetColumnStdAggFunc.UNIQUE_PROPOTION, assertion.getStdAggFunc());
    assertEquals("unique_ratio", assertion.getNativeAggFunc());
    // DataMap is a HashMap, whose equals compares entries only, so it can equal this Map.of; the
    // enums must appear as their symbol strings, here BETWEEN and UNIQUE_PROPOTION.
    assertEquals(Map.of("stdOperator", "BETWEEN", "nativeOperator", "between",
        "stdAggFunc", "UNIQUE_PROPOTION", "nativeAggFunc", "unique_ratio"), data);
    // Removing one field leaves its neighbour: nativeAggFunc goes while stdAggFunc stays present.
    assertion.removeNativeAggFunc();
    assertFalse(assertion.hasNativeAggFunc());
    assertTrue(assertion.hasStdAggFunc());
  }

  @Test
  void rowsAssertionReadsBackWhatItStores() {
    DataMap data = map(Map.of());
    DatasetRowsAssertion assertion = new DatasetRowsAssertion(data)
        .setStdOperator(AssertionStdOperator.GREATER_THAN).setNativeOperator(">")
        .setStdAggFunc(DatasetRowsStdAggFunc.ROW_COUNT).setNativeAggFunc("count(*)");
    assertEquals(AssertionStdOperator.GREATER_THAN, assertion.getStdOperator());
    assertEquals(">", assertion.getNativeOperator());
    assertEquals(DatasetRowsStdAggFunc.ROW_COUNT, assertion.getStdAggFunc());
    assertEquals("count(*)", assertion.getNativeAggFunc());
    assertEquals(Map.of("stdOperator", "GREATER_THAN", "nativeOperator", ">",
        "stdAggFunc", "ROW_COUNT", "nativeAggFunc", "count(*)"), data);
    assertion.removeNativeOperator();
    assertFalse(assertion.hasNativeOperator());
    assertTrue(assertion.hasStdOperator());
  }

  @Test
  void schemaAssertionReadsBackWhatItStores() {
    DataMap data = map(Map.of());
    DatasetSchemaAssertion assertion = new DatasetSchemaAssertion(data)
        .setStdOperator(AssertionStdOperator.CONTAIN).setNativeOperator("contains")
        .setStdAggFunc(DatasetSchemaStdAggFunc.COLUMNS).setNativeAggFunc("column_names");
    assertEquals(AssertionStdOperator.CONTAIN, assertion.getStdOperator());
    assertEquals("contains", assertion.getNativeOperator());
    assertEquals(DatasetSchemaStdAggFunc.COLUMNS, assertion.getStdAggFunc());
    assertEquals("column_names", assertion.getNativeAggFunc());
    assertEquals(Map.of("stdOperator", "CONTAIN", "nativeOperator", "contains",
        "stdAggFunc", "COLUMNS", "nativeAggFunc", "column_names"), data);
    // A required field can still be removed; only reading it afterwards would throw.
    assertion.removeStdOperator();
    assertFalse(assertion.hasStdOperator());
  }

  @Test
  void absentRequiredFieldThrowsAndAbsentOptionalFieldIsNull() {
    // Only nativeOperator is present, so the two required standard fields throw
    // IllegalStateException, while the absent optional nativeAggFunc gives null.
    DatasetColumnAssertion assertion = new DatasetColumnAssertion(map(Map.of("nativeOperator", "between")));
    assertThrows(IllegalStateException.class, assertion::getStdOperator);
    assertThrows(IllegalStateException.class, assertion::getStdAggFunc);
    assertEquals("between", assertion.getNativeOperator());
    assertNull(assertion.getNativeAggFunc());
  }

  @Test
  void storedStringThatIsNoSymbolReadsBackAsUnknown() {
    // MATCHES_REGEX matches no AssertionStdOperator name, so the lookup falls through to $UNKNOWN;
    // _NATIVE_ is a real constant and matches by name like any other.
    DatasetRowsAssertion assertion =
        new DatasetRowsAssertion(map(Map.of("stdOperator", "MATCHES_REGEX", "stdAggFunc", "_NATIVE_")));
    assertEquals(AssertionStdOperator.$UNKNOWN, assertion.getStdOperator());
    assertEquals(DatasetRowsStdAggFunc._NATIVE_, assertion.getStdAggFunc());
  }

  @Test
  void nullGivenToPlainSetterThrowsAndLeavesTheField() {
    // The map is checked after both failed setters, showing that the null check runs before
    // anything is put and the stored IN and in survive.
    DataMap data = map(Map.of("stdOperator", "IN", "nativeOperator", "in"));
    DatasetSchemaAssertion assertion = new DatasetSchemaAssertion(data);
    assertThrows(NullPointerException.class, () -> assertion.setStdOperator(null));
    assertThrows(NullPointerException.class, () -> assertion.setNativeOperator(null));
    assertEquals(Map.of("stdOperator", "IN", "nativeOperator", "in"), data);
  }

  @Test
  void cloneSharesNestedMapsAndCopyDoesNot() throws Exception {
    DataMap nested = map(Map.of("column", "id"));
    DataMap data = map(Map.of("stdOperator", "IN", "nested", nested));
    DatasetColumnAssertion original = new DatasetColumnAssertion(data);

    // The clone gets its own top-level map, so setting EQUAL_TO on it leaves the original at IN,
    // but the map under nested is the very same object.
    DatasetColumnAssertion clone = original.clone();
    clone.setStdOperator(AssertionStdOperator.EQUAL_TO);
    // The record is duplicated with Object.clone, which keeps the runtime class, so clone and copy
    // both give a DatasetColumnAssertion rather than a bare RecordTemplate.
    assertSame(DatasetColumnAssertion.class, clone.getClass());
    assertEquals(AssertionStdOperator.IN, original.getStdOperator());
    assertSame(nested, dataOf(clone).get("nested"));

    DatasetColumnAssertion copy = original.copy();
    copy.setStdOperator(AssertionStdOperator.EQUAL_TO);
    assertSame(DatasetColumnAssertion.class, copy.getClass());
    assertEquals(AssertionStdOperator.IN, original.getStdOperator());
    // The copy copied nested maps as well, so its nested map is a different object with equal
    // contents, and changing one would not change the other.
    assertNotSame(nested, dataOf(copy).get("nested"));
    assertEquals(nested, dataOf(copy).get("nested"));
  }

  @Test
  void fieldPathsAtTheRootAndUnderAnotherRecord() {
    // At the root, the path is just the field name after a slash.
    assertEquals("/stdOperator", DatasetColumnAssertion.fields().stdOperator().toString());
    // The parent path ["outer"] comes first, then the record's field name assertion, then
    // stdOperator.
    assertEquals("/outer/assertion/stdOperator",
        new DatasetColumnAssertion.Fields(List.of("outer"), "assertion").stdOperator().toString());
  }

  @Test
  void eachEnumHasItsOwnSchemaWithItsSymbols() throws ReflectiveOperationException {
    for (Class<?> type : List.of(AssertionStdOperator.class, DatasetColumnStdAggFunc.class,
        DatasetRowsStdAggFunc.class, DatasetSchemaStdAggFunc.class)) {
      // SCHEMA is private and static, so it is opened by reflection and read with get(null).
      Field schema = type.getDeclaredField("SCHEMA");
      schema.setAccessible(true);
      // $UNKNOWN is dropped because the schema text never lists it; the rest keep declaration
      // order, which List.equals checks.
      List<String> symbols = Arrays.stream(type.getEnumConstants()).map(c -> ((Enum<?>) c).name())
          .filter(name -> !name.equals("$UNKNOWN")).collect(Collectors.toList());
      // The simple name is the failure message, so a mismatch tells which enum drifted from its
      // schema text.
      assertEquals(symbols, ((EnumDataSchema) schema.get(null)).getSymbols(), type.getSimpleName());
    }
  }
}
