/*
 * Sends HTML mail over authenticated SMTP and uses that to deliver password-recovery security
 * codes. sendEmail turns a SendEmailVO into a single-part multipart message and reports the
 * outcome as a ConstantsMail status string instead of throwing on send failure. sendSecurityCode
 * checks the account and replaces its stored code with a new one before sending. It sends through
 * the recovery mailbox held in system config and maps the status to a MessageConstant value.
 * Logging uses the logger inherited from BaseMan.
 */
package com.dorlalix.product.email;

import com.dorlalix.common.man.BaseMan;
import com.dorlalix.component.config.ConfigConstant;
import com.dorlalix.component.config.man.IConfigMan;
import com.dorlalix.component.system.user.man.IPubUserMan;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.email.man.BackpasswordSecurtityRecordMan;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecord;
import com.dorlalix.product.email.model.BackpasswordSecurtityRecordExample;
import com.dorlalix.product.email.model.EmailAccoutVO;
import com.dorlalix.product.email.model.SendEmailVO;
import com.dorlalix.product.message.MessageConstant;

import java.util.Date;
import java.util.Map;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Message.RecipientType;
import javax.mail.Multipart;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class SendMailHelper  extends BaseMan 
{

	public String sendEmail(SendEmailVO objSendEmailVO,EmailAccoutVO emailAccoutVO ) 
			               throws SendFailedException , Exception
	{
		// The result stays error unless Transport.send returns normally.
		String resultText = ConstantsMail.RESULT_STATUS_ERROR;
		/*
		 初始化属性对象
		 主要配置用什么协议连接邮箱，这里使用smtp
		 */
		Properties props = MailUtil.initSmtpProps(emailAccoutVO.getConnSmtpServerName());
		Transport transport = null;
		try
		{   
			// 根据属性新建一个邮件会话，通过验证  
			//用户认证，表示登录邮件服务器
			PopupAuthenticator popAuthenticator = new PopupAuthenticator();

			//检查认证的有效性
			popAuthenticator.performCheck(emailAccoutVO.getConnServerUserName(), emailAccoutVO.getConnServerPassword());
			 
			//获取Session，这里包含有邮件服务器等连接信息
			Session session = Session.getInstance(props,popAuthenticator);

			// 有了session后，可通过此session获得代表邮件的类MimeMessage对象  
			Message message = new MimeMessage(session);
			//设置发件箱的地址
			Address addressFrom = new InternetAddress(objSendEmailVO.getSendEmailAccout().trim(),objSendEmailVO.getEmailSenderName().trim());
		
			//设置收件人的地址
			Address addressTo = new InternetAddress(objSendEmailVO.getReceiveEmailAccout().trim(),objSendEmailVO.getEmailReceiverName().trim());
		/*
		  设置邮件的主题
		 */
			message.setSubject(objSendEmailVO.getEmailSubject());

			// From行
			message.setFrom(addressFrom);
			// To行
			//第一个参数 设置接收者的类型，第二个参数 设置接收者地址
			    message.addRecipient(RecipientType.TO, addressTo);

		/*
		   设置邮件的发送日期
		 */
			message.setSentDate(new Date());

			/*
			 一封邮件包含很多个部分，每个部分用BodyPart表示，组装在一个Multipart中，
			 再通过Message.setContent()设置为邮件内容
			  */

			Multipart mainPart = new MimeMultipart();

			// The body is one HTML part with a UTF-8 charset, placed in a MimeMultipart with no
			// attachments.
			BodyPart html = new MimeBodyPart();//创建一个包含HTML内容的MimeBodyPart

			// 设置HTML内容，指定utf-8字符集避免乱码
			html.setContent(objSendEmailVO.getEmailContent(), "text/html; charset=utf-8");
			/*
			  addBodyPart是Multipart中的方法,用来将BodyPart放入到MimeMultipart内容里
			 */
			mainPart.addBodyPart(html);

		    message.setContent(mainPart);
			transport = session.getTransport("smtp");
			// Connecting with the account's host, user name and password checks the credentials;
			// if that fails, the send below is never reached.
			transport.connect(emailAccoutVO.getConnSmtpServerName(), emailAccoutVO.getConnServerUserName(),emailAccoutVO.getConnServerPassword());
			// The static Transport.send opens its own connection from the session and its
			// authenticator, not through the transport connected above.
			Transport.send(message);
			transport.close();
			logger.error("发送完毕");
			resultText = ConstantsMail.RESULT_STATUS_SUCCESS;
	    }
		/* 
		   处理收件人地址错误异常
		*/
	    catch (SendFailedException se)
		{
	    	// A rejected address is logged and the method returns error; both catches swallow the
	    	// exception, so callers only see the status string.
	    	logger.error("发送邮件失败,收件人帐号不存在",se);
		}
		catch (Exception e)
		{
			logger.error("发送邮件失败",e);
		}
		finally
		{
			// This covers the case where send throws after connect, so the connection is released;
			// an error while closing is only logged.
			if (transport != null && transport.isConnected())
			{
				try
				{
					transport.close();
				}
				catch (Exception ce)
				{
					logger.error("关闭邮件连接失败",ce);
				}
			}
		}
		return resultText;
    }
	

	/**
	 * 找回密码、网卡解绑：给帐号所在公司的联系邮箱发一个一小时内有效的安全码（帐号的旧安全码作废），
	 * 邮件经系统配置的找回密码邮箱（SYSTEM.get_back_email_configure.*）发出。
	 * 返回 MessageConstant 的 MESSAGE_SUCCESS；帐号不存在 MESSAGE_FAIL；公司没有联系邮箱
	 * MESSAGE_NONLICET；邮件发不出 MESSAGE_CONNECTION_ERROR。
	 */
	public String sendSecurityCode(String username, IPubUserMan pubUserMan, IConfigMan configMan,
			BackpasswordSecurtityRecordMan securtityRecordMan) throws Exception
	{
		// validateUsername returns a map, and only its validteTip, macUnbindEmail and
		// macUnbindUsername entries are used here.
		Map<String, String> userInfo = pubUserMan.validateUsername(username);
		if (!"success".equals(userInfo.get("validteTip")))
		{
			return MessageConstant.MESSAGE_FAIL;
		}
		String email = userInfo.get("macUnbindEmail");
		if (MyUtils.isStrEmpty(email))
		{
			return MessageConstant.MESSAGE_NONLICET;
		}
		// The code is stored under the account name returned by the lookup, not the name the
		// caller passed in.
		String account = userInfo.get("macUnbindUsername");
		BackpasswordSecurtityRecordExample oldCodes = new BackpasswordSecurtityRecordExample();
		oldCodes.createCriteria().andUsernameEqualTo(account);
		// Deleting every stored code for the account before inserting is what voids the old codes.
		securtityRecordMan.deleteByExample(oldCodes);
		Date now = new Date();
		BackpasswordSecurtityRecord record = new BackpasswordSecurtityRecord();
		record.setUsername(account);
		record.setPutTime(now);
		record.setSysusersEmail(email);
		record.setSecurtityCode(MailUtil.getRandome());
		record.setAvailabilityStartTime(now);
		record.setAvailabilityEndTime(MyUtils.addDate(now, 1));
		record.setIsPassValidate("false");
		// The record is stored before sending, so if the mail fails, the code still exists in the
		// database until the next request deletes it.
		securtityRecordMan.insert(record);

		SendEmailVO mail = new SendEmailVO();
		// The sender address comes from config, and its display name is the same address.
		mail.setSendEmailAccout(configMan.queryConfigByKey(ConfigConstant.GET_BACK_EMAIL_CONFIGURE_ACCOUNT).getConfigValue());
		mail.setEmailSenderName(mail.getSendEmailAccout());
		mail.setReceiveEmailAccout(email);
		mail.setEmailReceiverName(account);
		mail.setEmailSubject(account + MessageConstant.MESSAGE_GETBACK_PASSWORD_TITLE);
		mail.setEmailContent("帐号 " + account + " 的安全码：<b>" + record.getSecurtityCode() + "</b>，"
				+ MyUtils.FormartTime(record.getAvailabilityEndTime()) + " 前有效。");
		EmailAccoutVO server = new EmailAccoutVO(
				configMan.queryConfigByKey(ConfigConstant.GET_BACK_EMAIL_CONFIGURE_SMTP).getConfigValue(),
				configMan.queryConfigByKey(ConfigConstant.GET_BACK_EMAIL_CONFIGURE_USERNAME).getConfigValue(),
				configMan.queryConfigByKey(ConfigConstant.GET_BACK_EMAIL_CONFIGURE_PASSWORD).getConfigValue());
		// Only an exact success string counts as sent; any other result, including a swallowed
		// send error, becomes MESSAGE_CONNECTION_ERROR.
		if (ConstantsMail.RESULT_STATUS_SUCCESS.equals(sendEmail(mail, server)))
		{
			return MessageConstant.MESSAGE_SUCCESS;
		}
		return MessageConstant.MESSAGE_CONNECTION_ERROR;
	}
}
