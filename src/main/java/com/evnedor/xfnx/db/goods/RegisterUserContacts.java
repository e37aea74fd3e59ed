/*
 * A RegisterUserContacts table row keyed by ID; DataHelper creates the table and hands out its
 * DAO. Every column is a String, IsDefault included.
 */
package com.evnedor.xfnx.db.goods;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One of the user's delivery addresses, as add_goods_address sends it.
 */
@DatabaseTable(tableName = "RegisterUserContacts")
public class RegisterUserContacts {

	@DatabaseField(id = true)
	private String ID;
	@DatabaseField
	private String ContactsAddress;
	@DatabaseField
	private String ContactsArea;
	@DatabaseField
	private String ContactsEmail;
	@DatabaseField
	private String ContactsName;
	@DatabaseField
	private String ContactsPhone;
	@DatabaseField
	private String ContactsZipPost;
	@DatabaseField
	private String UserGUID;
	@DatabaseField
	private String IsDefault;
}
