/*
 * Stand-in for the Tibero JDBC driver, which no registry serves. It is not the vendor's driver:
 * it takes jdbc:tibero:thin:@HOST:PORT:DBNAME and hands the connection, with the same user and
 * password, to the PostgreSQL driver at jdbc:postgresql://HOST:PORT/DBNAME, so that a local
 * PostgreSQL server answers for the Tibero server.
 */
package com.tmax.tibero.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class TbDriver implements Driver {

	private static final String PREFIX = "jdbc:tibero:thin:@";

	static {
		try {
			DriverManager.registerDriver(new TbDriver());
		} catch(SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	@Override
	public Connection connect(String url, Properties info) throws SQLException {
		if(!acceptsURL(url)) return null;
		String[] part = url.substring(PREFIX.length()).split(":", 3);
		return DriverManager.getConnection("jdbc:postgresql://" + part[0] + ":" + part[1] + "/" + part[2], info);
	}

	@Override
	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(PREFIX);
	}

	@Override
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	@Override
	public int getMajorVersion() {
		return 0;
	}

	@Override
	public int getMinorVersion() {
		return 0;
	}

	@Override
	public boolean jdbcCompliant() {
		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
