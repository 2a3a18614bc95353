/*
 * Opens a JDBC connection as soon as the object is built, for one of six database kinds chosen by
 * an integer code. The constructor stores the connection settings and then calls initConnection.
 * That method loads the matching driver class, builds the vendor URL, opens the connection into
 * conn and writes a status text to result.
 */
package allelio.configureset.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DBHandler
{
  private String host = "";
  private String host_rac = "";
  private String loadBalanceFlag = "";
  private int port;
  private String dbname = "";
  private String user = "";
  private String password = "";
  private String dataTable = "";
  private int dbType;
  private String oracle_rac_flag = "";

  Connection conn = null;
  public String result = "";

  private String sqlSelectReadyCount = "";

  /**
   * Any driver-loading or connection failure is thrown straight out of the constructor, so no
   * object exists without an attempted connection.
   */
  public DBHandler(String host, String host_rac, String loadBalanceFlag, int port, String dbname, String user, String password, String dataTable, int dbType, String oracle_rac_flag) throws ClassNotFoundException, SQLException
  {
    this.host = host;
    this.host_rac = host_rac;
    this.loadBalanceFlag = loadBalanceFlag;
    this.port = port;
    this.dbname = dbname;
    this.user = user;
    this.password = password;
    this.dataTable = dataTable;
    this.dbType = dbType;
    this.oracle_rac_flag = oracle_rac_flag;

    initConnection();
  }

  protected void initConnection() throws SQLException, ClassNotFoundException
  {
    String uri = "";

    switch (this.dbType) {
    case 1:
      Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
      uri = "jdbc:sqlserver://" + this.host + ":" + this.port + ";databaseName=" + this.dbname;
      break;
    case 2:
      Class.forName("com.mysql.jdbc.Driver");
      uri = "jdbc:mysql://" + this.host + ":" + this.port + "/" + this.dbname;
      break;
    case 3:
      Class.forName("oracle.jdbc.driver.OracleDriver");
      // In this plain Oracle form, dbname sits where the Oracle SID goes.
      uri = "jdbc:oracle:thin:@" + this.host + ":" + this.port + ":" + this.dbname;
      
      // RAC: fail-over address list over both hosts
      if ((this.oracle_rac_flag != null) && (this.oracle_rac_flag.equalsIgnoreCase("Y"))) {
        Class.forName("oracle.jdbc.driver.OracleDriver");
        // Here dbname becomes SERVICE_NAME, and both hosts share one port. loadBalanceFlag is
        // inserted verbatim, so it must already be a value Oracle accepts.
        uri = "jdbc:oracle:thin:@(DESCRIPTION=" + "(FAIL_OVER=ON)" + "(LOAD_BALANCE=" + this.loadBalanceFlag + ")" + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + this.host + ")(PORT=" + this.port + "))" + "(ADDRESS=(PROTOCOL=TCP)(HOST=" + this.host_rac + ")(PORT=" + this.port + "))" + "(CONNECT_DATA=(SERVICE_NAME=" + this.dbname + ")))";

      }

      break;
    case 4:
      Class.forName("com.tmax.tibero.jdbc.TbDriver");
      uri = "jdbc:tibero:thin:@" + this.host + ":" + this.port + ":" + this.dbname;
      break;
    case 5:
      Class.forName("org.postgresql.Driver");
       uri = "jdbc:postgresql://" + this.host + ":" + this.port + "/" + this.dbname;
       break;
    case 6:
      Class.forName("org.mariadb.jdbc.Driver");
      uri = "jdbc:mariadb://" + this.host + ":" + this.port + "/" + this.dbname;
      break;
    }
    // The login timeout is static on DriverManager and counted in seconds, so it also affects
    // every other connection the JVM opens after this point.
    DriverManager.setLoginTimeout(3);

    this.conn = DriverManager.getConnection(uri, this.user, this.password);

    if (this.conn == null)
      this.result = "연결 실패";
    else
      this.result = "연결 성공";
  }
}
