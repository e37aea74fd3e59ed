/*
 * Opens the app's SQLite database through OrmLite, creates a table for each model class in TABLES
 * when the database file is first made, and hands out RuntimeExceptionDao objects for those
 * tables. Callers reach the helper through OpenHelperManager, as the services and Assistant do,
 * and the DAOs rethrow database errors as unchecked exceptions.
 */
package com.evnedor.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.xfnx.db.goods.GoodsAreaListModel;
import com.evnedor.xfnx.db.goods.RegisterUserContacts;
import com.evnedor.xfnx.db.news.UserCollects;
import com.evnedor.xfnx.db.news.UserInfoModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's local database: the stored user, collects, addresses and areas.
 */
public class DataHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * A class listed here gets its table only when the database is created. onUpgrade does
	 * nothing, so an installed database gains no new table from this list alone.
	 */
	private static final Class<?>[] TABLES = { UserInfoModel.class, UserCollects.class,
			RegisterUserContacts.class, GoodsAreaListModel.class };

	public DataHelper(Context context) {
		// SQLiteOpenHelper calls onUpgrade only when this version number is higher than the one
		// stored in the file.
		super(context, "evnedor.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.createTable(connectionSource, table);
			}
		} catch (SQLException e) {
			// onCreate cannot declare SQLException, so a table that fails to build stops database
			// creation with an unchecked exception.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
	}

	public RuntimeExceptionDao<UserInfoModel, String> get_user_mode() {
		return getRuntimeExceptionDao(UserInfoModel.class);
	}

	public RuntimeExceptionDao<UserCollects, String> get_collects() {
		return getRuntimeExceptionDao(UserCollects.class);
	}

	public RuntimeExceptionDao<RegisterUserContacts, String> get_goods_useraddress() {
		return getRuntimeExceptionDao(RegisterUserContacts.class);
	}

	public RuntimeExceptionDao<GoodsAreaListModel, String> get_goods_area_list() {
		return getRuntimeExceptionDao(GoodsAreaListModel.class);
	}
}
