/*
 * Looks up beans from the Spring context defined in applicationContext.xml on the classpath, and
 * keeps the bean named dataSource in a static field once it has been fetched.
 */
package com.dorlalix.common.webinfo;

import javax.sql.DataSource;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ServiceUtil
{
  private static DataSource dataSource = null;

  private ServiceUtil()
  {
  }

  private static String APPLICATION_CONTEXT_APTH = "applicationContext.xml";

  //return service bean by spring ioc
  public static Object getBeanById(String beanId)
  {
    // Each call builds a new context from the XML, so singleton beans fetched in separate calls
    // come from separate contexts.
    ApplicationContext ctx = new ClassPathXmlApplicationContext(APPLICATION_CONTEXT_APTH);
    return ctx.getBean(beanId);
  }

  //get datasource bean
  public static synchronized DataSource getDataSource()
  {
    if (dataSource == null) {
      dataSource = (DataSource)getBeanById("dataSource");
    }
    return dataSource;
  }
}
