/*
 * A GoodsAreaListModel table row keyed by AreaCode, so two areas with the same code cannot both be
 * stored.
 */
package com.evnedor.xfnx.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * An area of a city: its code and name.
 */
@DatabaseTable(tableName = "GoodsAreaListModel")
public class GoodsAreaListModel {

	@DatabaseField(id = true)
	private String AreaCode;
	@DatabaseField
	private String AreaName;
}
