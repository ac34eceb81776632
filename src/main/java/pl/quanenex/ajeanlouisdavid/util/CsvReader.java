/*
 * Reads a stream as rows: each readNext takes one line and splits it at every comma, with quotes
 * given no special meaning, until the stream ends.
 */
package pl.quanenex.ajeanlouisdavid.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Reads comma-separated rows, one line each, as UTF-8.
 */
public class CsvReader {

    private final BufferedReader reader;

    public CsvReader(InputStream inputStream) {
        reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    }

    /**
     * Returns the next row's columns, or null after the last row.
     */
    public List<String> readNext() throws IOException {
        String line = reader.readLine();
        // The -1 limit keeps trailing empty columns: "a,b," gives a, b and an empty string, and an
        // empty line gives one empty column.
        return line == null ? null : Arrays.asList(line.split(",", -1));
    }
}
