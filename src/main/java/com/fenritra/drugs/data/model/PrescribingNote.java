/*
 * ORMLite-mapped row of the prescribing_notes table, holding a string primary key with a code, url
 * and description; Packaging links to it through its prescribing_note_id foreign field, which
 * auto-refreshes it.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "prescribing_notes")
public class PrescribingNote implements Serializable {

  public static final String COLUMN_ID = "id";

  public static final String COLUMN_URL = "url";

  public static final String COLUMN_DESCRIPTION = "description";

  public static final String CODE = "code";

  @DatabaseField(columnName = COLUMN_ID, id = true)
  public String id;

  @DatabaseField(columnName = CODE)
  public String code;

  @DatabaseField(columnName = COLUMN_URL)
  public String url;

  @DatabaseField(columnName = COLUMN_DESCRIPTION)
  public String description;

}
