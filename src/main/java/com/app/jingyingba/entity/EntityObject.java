/*
 * Base of the requests sent to UrlM. A subclass fills the lazily created RequestParams through
 * getParams, records a result code with setType, then calls getResult. getResult posts the form
 * asynchronously and later hands a JSONObject to the caller's Handler as msg.obj, with msg.what
 * set to the type and msg.arg2 to the message position. Fields live on the instance, so keys put
 * by one call stay in the form for the next call on the same object.
 */
package com.app.jingyingba.entity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * 功能    描述:约定params值
 */
public class EntityObject
  {
    /**
     * Not sent to the server. It is only echoed back in msg.arg2, so a Handler can tell apart
     * responses that share one type.
     */
    private int MessagePosition;

    private int type;

    private String question;

    private AsyncHttpClient httpClient;

    private JSONObject result;

    private RequestParams params;

    protected AsyncHttpClient getHttpClient()
      {
        if (httpClient == null)
          {
            httpClient = new AsyncHttpClient();// 默认10秒链接超时
            httpClient.setTimeout(10000);
          }
        return httpClient;
      }

    protected JSONObject getResult(final Handler handler)
      {
        // 请求参数中含有登录凭证，不写入日志
        Log.v("YK", "请求地址：" + EntityHeader.UrlM);
        getHttpClient().post(EntityHeader.UrlM, params, new AsyncHttpResponseHandler()
          {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
              {
                String str = "";
                try
                  {
                    // Responses are decoded as GBK, so a body in another charset would come out
                    // garbled before parsing.
                    str = new String(responseBody, "gbk");
                  }
                catch (UnsupportedEncodingException e)
                  {
                    e.printStackTrace();
                  }
                try
                  {
                    result = JSON.parseObject(str);// 返回结果
                  }
                catch (Exception e)
                  {
                    e.printStackTrace();
                    // A body that is not valid JSON still reaches the Handler, as an object with
                    // only an info key and no status.
                    result = JSONObject.parseObject("{\"info\":\"返回数据格式错误\"}");
                  }
                Message msg = handler.obtainMessage();
                msg.obj = result;
                Log.d("YK", "返回结果类型：" + getType());
                // Read when the response arrives, not when the request was made. Calling setType
                // again in between changes the code this response carries.
                msg.what = getType();
                msg.arg2 = getMessagePosition();
                handler.sendMessage(msg);
              }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
              {
                // A network or HTTP failure yields {"status":"9090","info":ERROR_INFO} with the
                // same what and arg2, so the Handler sees both outcomes the same way.
                result = JSONObject.parseObject("{\"status\":\"" + EntityHeader.ERROR + "\",\"info\":\"" + EntityHeader.ERROR_INFO + "\"}");
                Message msg = handler.obtainMessage();
                msg.obj = result;
                msg.what = getType();
                msg.arg2 = getMessagePosition();
                handler.sendMessage(msg);
              }

          });
        return null;
      }

    protected RequestParams getParams()
      {
        if (params == null)
          {
            params = new RequestParams();
          }
        return params;
      }

    public void setQuestion(String question)
      {
        this.question = question;
      }

    public String getQuestion()
      {
        return question;
      }

    public void setType(int type)
      {
        this.type = type;
      }

    public int getType()
      {
        return type;
      }

    public void setMessagePosition(int messagePosition)
      {
        MessagePosition = messagePosition;
      }

    public int getMessagePosition()
      {
        return MessagePosition;
      }

  }
