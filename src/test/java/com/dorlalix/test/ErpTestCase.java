package com.dorlalix.test;

import com.dorlalix.newsecurity.MessageDigest;
import com.dorlalix.servlet.InitLogConfigure;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import com.opensymphony.xwork2.ActionContext;

import org.apache.struts2.StrutsSpringTestCase;
import org.apache.struts2.dispatcher.SessionMap;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.core.io.Resource;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;

/**
 * Runs actions through the program's own struts.xml and applicationContext.xml against a test
 * database of its own (system property jdbc.url), loaded from the program's schema and seed files
 * once for each test class.
 */
public abstract class ErpTestCase extends StrutsSpringTestCase {

	private static final Set<Class<?>> loaded = new HashSet<Class<?>>();

	@Override
	protected String[] getContextLocations() {
		return new String[] { "classpath:applicationContext.xml" };
	}

	@Override
	protected void setUp() throws Exception {
		synchronized (loaded) {
			if (loaded.add(getClass())) {
				reloadDatabase();
			}
		}
		// the web application's files as the running program sees them: classes under /WEB-INF/classes
		resourceLoader = new FileSystemResourceLoader() {
			@Override
			public Resource getResource(String location) {
				if (location.startsWith("/WEB-INF/classes/")) {
					return new ClassPathResource(location.substring("/WEB-INF/classes/".length()));
				}
				return super.getResource("src/main/webapp" + location);
			}
		};
		super.setUp();
		// what the web application does at start (web.xml: InitLogConfigure after Spring)
		new InitLogConfigure().init(new MockServletConfig(servletContext));
	}

	private static void reloadDatabase() throws Exception {
		String url = System.getProperty("jdbc.url");
		String name = url.replaceAll(".*/([^/?]+)(\\?.*)?$", "$1");
		ProcessBuilder pb = new ProcessBuilder("bash", "-c",
				"(echo 'DROP DATABASE IF EXISTS " + name + "; CREATE DATABASE " + name
						+ " DEFAULT CHARACTER SET utf8; USE " + name + ";'; bin/sql.sh) | mysql -h127.0.0.1 -uerp -perp --default-character-set=utf8");
		pb.redirectErrorStream(true);
		pb.redirectOutput(new File("target/test-db.log"));
		if (pb.start().waitFor() != 0) {
			throw new IllegalStateException("loading the test database failed: see target/test-db.log");
		}
	}

	/** One number from the test database, e.g. count("select count(*) from pub_user"). */
	protected int count(String sql) throws Exception {
		return Integer.parseInt(value(sql));
	}

	/** The first column of the first row from the test database, or null if there is no row. */
	protected String value(String sql) throws Exception {
		Connection conn = DriverManager.getConnection(System.getProperty("jdbc.url"), "erp", "erp");
		try {
			ResultSet rs = conn.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			conn.close();
		}
	}

	/** Writes setup rows straight into the test database. */
	protected void execute(String sql) throws Exception {
		Connection conn = DriverManager.getConnection(System.getProperty("jdbc.url"), "erp", "erp");
		try {
			conn.createStatement().executeUpdate(sql);
		} finally {
			conn.close();
		}
	}

	/** Keeps the browser's session from one request to the next, as the running program does. */
	@Override
	protected void initSession(ActionContext context) {
		context.setSession(new SessionMap<String, Object>(request));
	}

	/** Runs an action as its URL names it and gives back its result name. */
	protected String run(String uri) throws Exception {
		return getActionProxy(uri).execute();
	}

	/** A new request in the same session, for the next action of a job. */
	protected void nextRequest() {
		javax.servlet.http.HttpSession session = request.getSession();
		request = new MockHttpServletRequest(servletContext);
		request.setSession(session);
		response = new MockHttpServletResponse();
	}

	/** The next request of the same session: a form post with the given names and values (a name may repeat); gives back the result name. */
	protected String post(String uri, String... nameValues) throws Exception {
		nextRequest();
		for (int i = 0; i < nameValues.length; i += 2) {
			request.addParameter(nameValues[i], nameValues[i + 1]);
		}
		return run(uri);
	}

	/** Runs the login form as the browser posts it (the password as its MD5 hex). */
	protected String login(String account, String plainPassword) throws Exception {
		request.setParameter("account", account);
		request.setParameter("password", MessageDigest.toMD5(plainPassword));
		return run("/loginAction.action");
	}
}
