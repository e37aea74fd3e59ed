/*
 * A UserCollects table row keyed by ID. Each collects list reply replaces all rows with its
 * records, whose String fields are filled by name without regard to case.
 */
package com.evnedor.xfnx.db.news;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One of the user's collects, as add_user_collects sends it.
 */
@DatabaseTable(tableName = "UserCollects")
public class UserCollects {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String CollectType;
	@DatabaseField
	private String stid;
	@DatabaseField
	private String CollectID;
	@DatabaseField
	private String UserGUID;
	@DatabaseField
	private String userName;
}
