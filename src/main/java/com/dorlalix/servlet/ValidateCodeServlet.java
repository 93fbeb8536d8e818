/*
 * Serves a new image of four random digits on each GET. The same digits are stored as a string in
 * the session before the image is drawn, so a later request can compare the typed code with them.
 * The sessionName parameter only chooses between two fixed attribute names, and any other value,
 * or none, falls back to the login name.
 */
package com.dorlalix.servlet;

import com.dorlalix.common.constant.SystemConstant;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

import javax.imageio.ImageIO;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 验证码图片：生成 4 位数字验证码，存入 session 后以 JPEG 图片输出。
 * 参数 sessionName 为 SystemConstant.ADDCODE_SESSION_NAME_BACKPASSWORD 时存入找回密码用的 session 名，
 * 否则存入登录用的 SystemConstant.ADDCODE_SESSION_NAME。
 */
public class ValidateCodeServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	private static final int WIDTH = 70;
	private static final int HEIGHT = 24;
	private static final int LENGTH = 4;

	/**
	 * One SecureRandom supplies the digits, the colours and the noise lines.
	 */
	private final Random random = new SecureRandom();

	public void init() throws ServletException {
		// Headless mode lets the AWT image calls run on a server that has no display.
		System.setProperty("java.awt.headless", "true");
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		String sessionName = request.getParameter("sessionName");
		if (!SystemConstant.ADDCODE_SESSION_NAME_BACKPASSWORD.equals(sessionName)) {
			sessionName = SystemConstant.ADDCODE_SESSION_NAME;
		}
		StringBuilder code = new StringBuilder();
		// Each digit is 0–9 and is appended as text, so leading zeros are kept, as in 0371.
		for (int i = 0; i < LENGTH; i++) {
			code.append(random.nextInt(10));
		}
		request.getSession().setAttribute(sessionName, code.toString());

		BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(240, 240, 240));
		g.fillRect(0, 0, WIDTH, HEIGHT);
		// Twenty light lines, with each channel at 150–249, are drawn first so the darker digits,
		// with channels at 0–109, sit on top and stay readable.
		for (int i = 0; i < 20; i++) {
			g.setColor(new Color(150 + random.nextInt(100), 150 + random.nextInt(100), 150 + random.nextInt(100)));
			g.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT));
		}
		g.setFont(new Font(Font.SERIF, Font.BOLD, 20));
		for (int i = 0; i < LENGTH; i++) {
			g.setColor(new Color(random.nextInt(110), random.nextInt(110), random.nextInt(110)));
			// Digit i starts at x = 8 + 15·i, so the fourth digit starts at 53 within the 70-pixel
			// width. A baseline of 19 fits the 20-point font inside the 24-pixel height.
			g.drawString(String.valueOf(code.charAt(i)), 8 + i * 15, 19);
		}
		g.dispose();

		response.setContentType("image/jpeg");
		// The no-cache headers make each fetch draw a new code rather than show a cached image
		// that no longer matches the session.
		response.setHeader("Cache-Control", "no-cache, no-store");
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader("Expires", 0);
		ImageIO.write(image, "jpeg", response.getOutputStream());
	}
}
