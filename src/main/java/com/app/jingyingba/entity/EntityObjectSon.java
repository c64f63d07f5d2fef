/*
 * Same request flow as EntityObject, but the form is posted to UrlS and the type is not logged on
 * success. A subclass fills getParams, calls setType and then getResult. The Handler later
 * receives the parsed JSONObject as msg.obj, the type as msg.what and the message position as
 * msg.arg2. httpClient and params are created on first use and kept, so repeated calls on one
 * instance reuse both.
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
public class EntityObjectSon
  {
    private int MessagePosition;

    private int type;

    private String question;

    private AsyncHttpClient httpClient;

    private JSONObject result;

    /**
     * Keys put by an earlier call stay in the form; putting the same key again replaces its value.
     */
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
        Log.v("YK", "请求地址( S )：           urls" + EntityHeader.UrlS);
        getHttpClient().post(EntityHeader.UrlS, params, new AsyncHttpResponseHandler()
          {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
              {
                String str = "";
                try
                  {
                    // Decoded as GBK, as in EntityObject; a UTF-8 body would come out garbled
                    // before parsing.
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
                    // Parse failures still notify the Handler, with an info-only object that lacks
                    // the status key the failure path sets.
                    result = JSONObject.parseObject("{\"info\":\"返回数据格式错误\"}");
                  }
                Message msg = handler.obtainMessage();
                msg.obj = result;
                // getType() and getMessagePosition() are read at callback time, so changing them
                // before the response arrives changes what this message carries.
                msg.what = getType();
                msg.arg2 = getMessagePosition();
                handler.sendMessage(msg);
              }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
              {
                // The failure object is built by concatenating EntityHeader.ERROR and ERROR_INFO
                // into JSON text, giving status 9090.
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
