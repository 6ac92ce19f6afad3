/*
 * Builds a column, a rows and a schema assertion, each over a fresh DataMap through chained
 * setters, and prints the getters beside the map each one wrote into, so enums show up as the
 * symbol strings that were stored. It then wraps a map filled by hand, where one symbol matches no
 * operator constant, to show what reading gives back. Last, it prints the path of stdOperator for
 * a record nested under /outer/assertion.
 */
import com.linkedin.assertion.AssertionStdOperator;
import com.linkedin.assertion.DatasetColumnAssertion;
import com.linkedin.assertion.DatasetColumnStdAggFunc;
import com.linkedin.assertion.DatasetRowsAssertion;
import com.linkedin.assertion.DatasetRowsStdAggFunc;
import com.linkedin.assertion.DatasetSchemaAssertion;
import com.linkedin.assertion.DatasetSchemaStdAggFunc;
import com.linkedin.data.DataMap;

import java.util.List;

/**
 * Builds one assertion of each kind over a map of its own, reads a stored map that holds an unknown
 * symbol, and prints a field path.
 */
public class AssertionExample {

  public static void main(String[] args) {
    // Printing columnData after the setters shows the strings they put into this map.
    DataMap columnData = new DataMap(6, 0.75F);
    DatasetColumnAssertion column = new DatasetColumnAssertion(columnData)
        .setStdOperator(AssertionStdOperator.BETWEEN)
        .setNativeOperator("between")
        .setStdAggFunc(DatasetColumnStdAggFunc.NULL_PROPORTION)
        .setNativeAggFunc("null_ratio");
    System.out.println("column: " + column.getStdOperator() + " " + column.getNativeOperator() + " "
        + column.getStdAggFunc() + " " + column.getNativeAggFunc() + ", stored " + columnData);

    DataMap rowsData = new DataMap(6, 0.75F);
    DatasetRowsAssertion rows = new DatasetRowsAssertion(rowsData)
        .setStdOperator(AssertionStdOperator.GREATER_THAN)
        .setStdAggFunc(DatasetRowsStdAggFunc.ROW_COUNT);
    // No native operator or function is set, so only the two standard symbols are stored, and the
    // tests expect these absent optional getters to give null rather than throw.
    System.out.println("rows: " + rows.getStdOperator() + " " + rows.getNativeOperator() + " "
        + rows.getStdAggFunc() + " " + rows.getNativeAggFunc() + ", stored " + rowsData);

    DataMap schemaData = new DataMap(6, 0.75F);
    DatasetSchemaAssertion schema = new DatasetSchemaAssertion(schemaData)
        .setStdOperator(AssertionStdOperator.CONTAIN)
        .setStdAggFunc(DatasetSchemaStdAggFunc.COLUMNS)
        .setNativeAggFunc("column_names");
    System.out.println("schema: " + schema.getStdOperator() + " " + schema.getNativeOperator() + " "
        + schema.getStdAggFunc() + " " + schema.getNativeAggFunc() + ", stored " + schemaData);

    DataMap stored = new DataMap(6, 0.75F);
    // MATCHES_REGEX names no AssertionStdOperator constant, so the read below gives $UNKNOWN
    // instead of failing, while ROW_COUNT matches its constant by name.
    stored.put("stdOperator", "MATCHES_REGEX");
    stored.put("stdAggFunc", "ROW_COUNT");
    DatasetRowsAssertion read = new DatasetRowsAssertion(stored);
    System.out.println("stored " + stored + " reads back: " + read.getStdOperator() + " " + read.getStdAggFunc());

    // The parent path comes first, then the record's own field name, so this prints
    // /outer/assertion/stdOperator.
    System.out.println("path: " + new DatasetColumnAssertion.Fields(List.of("outer"), "assertion").stdOperator());
  }
}
