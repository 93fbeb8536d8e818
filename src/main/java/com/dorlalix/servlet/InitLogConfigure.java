/*
 * Runs once at servlet initialisation to set up log4j from a properties resource and to prepare
 * application-wide settings. It publishes those settings as servlet-context attributes that pages
 * read later: the system-log switch, the system edition and the style and image paths. It may also
 * send a one-time setup notice to a remote page. The edition and style steps sit in a finally
 * block, so they run even when logging setup or config reading fails. Request handling does
 * nothing.
 */
package com.dorlalix.servlet;

import com.dorlalix.common.util.CheckURL;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.SystemEdition;
import com.dorlalix.util.Toolkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class InitLogConfigure extends HttpServlet {

	private IConfigMan configMan;

	/**
	 * Stays null until init has configured log4j. Later steps in init use it, while the catch and
	 * finally blocks fetch a logger directly.
	 */
	protected Logger logger = null;

	public void init() throws ServletException {
		try {
			String webdir = getServletContext().getRealPath("");
			// The web root's real path is published as the system property "webworks" before log4j
			// is configured, so any ${webworks} reference in the loaded properties resolves to it.
			System.setProperty("webworks", webdir);
			InputStream in = getServletContext().getResourceAsStream(
					"/WEB-INF/classes/config/log4j.properties");
			Properties p = new Properties();
			try {
				// If the resource is missing, in is null and load throws. Control then jumps to
				// the outer catch, and the finally block still runs.
				p.load(in);
			} finally {
				if (in != null) {
					in.close();
				}
			}
			PropertyConfigurator.configure(p);
			logger = Logger.getLogger(InitLogConfigure.class);

			Toolkit.init(this.getServletContext());
			Toolkit.getLogger(this.getClass().getName());
			logger.error("正在初始化系统常用配置项       ");
			String opensysLog = "关闭";
			ConfigVO objVO = Toolkit.getInstance().getConfigOrLog("SYSTEM.syset.open_system_log");
			// Only a value of "yes", after trimming, sets "system_log_on-off". For any other
			// value, or no config at all, the attribute is left unset and the log line reports it
			// as off.
			if(objVO!=null&&"yes".equals(objVO.getConfigValue().trim())){
				opensysLog = "开启";
				getServletContext().setAttribute("system_log_on-off","yes");
			}
			//通知
			try {
				ConfigVO noticeConfigVO = Toolkit.getInstance().getConfigOrLog("SYSTEM.syset.notice");
				// The notice is attempted only while the config value is exactly "success". Any
				// failure in this block is logged and does not stop the rest of init.
				if (noticeConfigVO != null
						&& noticeConfigVO.getConfigValue().equals("success")) {
					SystemEdition systemEdition = Toolkit.getInstance().getSystemEdition();
					String productType = systemEdition.getSystemSign();
					String productedition = systemEdition.getSystemVersion();

					String erp_url = Toolkit.getInstance().getSingleConfig(
							"erp_welcome_page_url");

					String urlvalue = erp_url + "/SetupNotice.jsp"
							+ "?" + "productType=" + productType + "&&"
							+ "productedition=" + productedition;
					String result = CheckURL.check(urlvalue);
					// After a successful check the notice setting is changed to "fail", so later
					// startups no longer match the condition above and skip the notice.
					if ("success".equals(result)) {
						Toolkit.getInstance().updateSystemSetupNotice("fail");
					}
				}
			} catch (Exception e) {
				logger.error("通知失败!", e);
			}

			logger.error("  系统日志记录功能："+opensysLog);
		} catch (Exception e) {
			Logger.getLogger(InitLogConfigure.class).error("初始化系统常用配置项 失败!!!!!!!", e);
		}finally{
			// 系统版本（商贸 营销 网购），登录时读取
			try {
				SystemEdition systemEdition = Toolkit.getInstance().getSystemEdition();
				if (systemEdition != null) {
					// Stores only the edition's sign, and only when an edition exists.
					getServletContext().setAttribute("system_edition", systemEdition.getSystemSign());
				}
			} catch (IOException e) {
				Logger.getLogger(InitLogConfigure.class).error("读取系统版本失败!", e);
			}

			//获取系统风格
			ConfigVO objVOStyle = Toolkit.getInstance().getConfigOrLog("SYSTEM.syset.system_style_set");
			// A missing style config selects the default stylesheet and images. "default" selects
			// the same. "bule" and any other value select the bule stylesheet and images.
			if(objVOStyle!=null)
			{
				if(objVOStyle!=null&&"default".equals(objVOStyle.getConfigValue().trim()))
					{
						this.getServletContext().setAttribute("style_mark","default_css.css");
						this.getServletContext().setAttribute("images_mark","commonimages/default_image");
					}
					else if(objVOStyle!=null&&"bule".equals(objVOStyle.getConfigValue().trim()))
					{
						this.getServletContext().setAttribute("style_mark","bule_css.css");
						this.getServletContext().setAttribute("images_mark","commonimages/bule_images");
					}
				else 
				{
					this.getServletContext().setAttribute("style_mark","bule_css.css");
					this.getServletContext().setAttribute("images_mark","commonimages/bule_images");
				}
			}
			else 
			{
				this.getServletContext().setAttribute("style_mark","default_css.css");
				this.getServletContext().setAttribute("images_mark","commonimages/default_image");
			}

		}
	}

	/**
	 * @see javax.servlet.http.HttpServlet#doGet(HttpServletRequest request,
	 *      HttpServletResponse response)
	 */
	public void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
	}

	/**
	 * @see javax.servlet.http.HttpServlet#doPost(HttpServletRequest request,
	 *      HttpServletResponse response)
	 */
	public void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// POST delegates to doGet, which writes nothing, so both methods return an empty response.
		this.doGet(request, response);
	}

	public void setConfigMan(IConfigMan configMan) {
		this.configMan = configMan;
	}

}
