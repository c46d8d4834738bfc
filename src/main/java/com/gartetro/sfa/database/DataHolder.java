/*
 * Collects query results row by row: a caller calls CreateRow, then setmColumn once per column,
 * then AddRow, and reads the finished list from getmRow.
 */
package com.gartetro.sfa.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The rows one DatabaseConnectionAPI.read hands back: each row maps a column name (or its alias)
 * to the value read with getString, so numbers come back as text and SQL NULL as null. Columns
 * keep the order of the query.
 */
public class DataHolder {

	private ArrayList<LinkedHashMap<String, String>> mRow = new ArrayList<>();
	/**
	 * The row being filled between CreateRow and AddRow.
	 */
	private LinkedHashMap<String, String> mColumn;

	public ArrayList<LinkedHashMap<String, String>> getmRow() {
		// Hands out the live list, so rows added later show up in it.
		return mRow;
	}

	/**
	 * Starts a new, empty row; setmColumn fills it and AddRow appends it.
	 */
	public void CreateRow() {
		mColumn = new LinkedHashMap<>();
	}

	public void setmColumn(String columnName, String value) {
		// Needs a prior CreateRow, since mColumn is null until then; a repeated column name
		// replaces the earlier value.
		mColumn.put(columnName, value);
	}

	public void AddRow() {
		mRow.add(mColumn);
	}
}
