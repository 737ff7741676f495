/*
 * Acts as the client side of a broadcast handshake with a print service over three ports: USB, NET
 * and BT. For each port, the service sends a start broadcast, an end broadcast and a parser-data
 * broadcast. onReceive matches the action and calls the shared PrinterInstance singleton
 * (doBeforePrint, doAfterPrint or doOnReceiveParserdata), then replies with the matching client
 * action. Each step is logged twice, through XLog and through IOUtils.writeStrToSD.
 */
package com.ixranix.sprt.printservice.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.printer.sdk.PrinterInstance;
import com.printer.sdk.utils.IOUtils;
import com.printer.sdk.utils.Utils;
import com.printer.sdk.utils.XLog;

//客户端接收服务端发来的打印广播(USB口、NET口、BT口)并回复广播
public class PrintServiceBroadcastReceiver extends BroadcastReceiver {

    /**
     * Log tag passed to every XLog.i call in onReceive.
     */
    public static final String TAG = "yxz";
    /**
     * Client actions share this receiver's class-name prefix and service actions share the
     * PrinterService prefix; each ends in a port and step suffix such as usbep1_parser_data.
     */
    public static final String clientUsbParserDataAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.usbep1_parser_data";//广播-回传给服务端,采集完毕
    /**
     * onReceive compares the incoming action with equals, so these service strings must match the
     * sender's actions character for character or no branch runs.
     */
    public static final String serviceUsbStartPrintAction = "com.sprt.yxz.printservice.service.PrinterService.usbep1_start_print";//广播-开始 接收到一单数据开始发送过来
    public static final String serviceUsbEndPrintAction = "com.sprt.yxz.printservice.service.PrinterService.usbep1_end_print";//广播-一单结束
    public static final String serviceUsbParserDataAction = "com.sprt.yxz.printservice.service.PrinterService.usbep1_parser_data";//广播-包含采集信息的包

    /**
     * Replies for the NET port, each sent only after the matching serviceNet step has called the
     * printer instance.
     */
    public static final String clientNetStartPrintAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.net_start_print";//广播-开始
    public static final String clientNetEndPrintAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.net_end_print";//广播-结束
    public static final String clientNetParserDataAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.net_parser_data";//广播-采集数据

    /**
     * Incoming NET actions, handled in the same way as the USB ones but passing port 1 for parser
     * data.
     */
    public static final String serviceNetStartPrintAction = "com.sprt.yxz.printservice.service.PrinterService.net_start_print";//广播-开始 接收到一单数据开始发送过来
    public static final String serviceNetEndPrintAction = "com.sprt.yxz.printservice.service.PrinterService.net_end_print";//广播-一单结束
    public static final String serviceNetParserDataAction = "com.sprt.yxz.printservice.service.PrinterService.net_parser_data";//广播-包含采集信息的包

    /**
     * Replies for the BT port, paired one to one with the serviceBt actions below.
     */
    public static final String clientBtStartPrintAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.bt_start_print";//广播-开始
    public static final String clientBtEndPrintAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.bt_end_print";//广播-结束
    public static final String clientBtParserDataAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.bt_parser_data";//广播-采集数据

    /**
     * Incoming BT actions, handled like the USB and NET ones but passing port 2 for parser data.
     */
    public static final String serviceBtStartPrintAction = "com.sprt.yxz.printservice.service.PrinterService.bt_start_print";//广播-开始 接收到一单数据开始发送过来
    public static final String serviceBtEndPrintAction = "com.sprt.yxz.printservice.service.PrinterService.bt_end_print";//广播-一单结束
    public static final String serviceBtParserDataAction = "com.sprt.yxz.printservice.service.PrinterService.bt_parser_data";//广播-包含采集信息的包

    /**
     * USB start and end replies are declared after the BT group but are sent by the first two
     * branches of onReceive.
     */
    public static final String clientUsbStartPrintAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.usbep1_start_print";//广播-开始
    public static final String clientUsbEndPrintAction = "com.sprt.yxz.printservice.client.receiver.PrintServiceBroadcastReceiver.usbep1_end_print";//广播-结束

    /**
     * Dispatches through an if-else chain, so at most one branch runs per broadcast and an
     * unmatched action does nothing. In every branch the printer call comes before sendBroadcast,
     * so the reply goes out only after that call has returned.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(serviceUsbStartPrintAction)) {//广播 开始发送
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到一单数据开始发送过来的广播(USB口)");
            IOUtils.writeStrToSD(context, "客户端 接收到一单数据开始发送过来的广播(USB口)");

            // onReceive runs on the main thread by default, so this call blocks it until printer
            // preparation returns.
            PrinterInstance.getPrinterInstance().doBeforePrint();

            // The reply carries only an action and no extras.
            Intent i = new Intent();
            i.setAction(clientUsbStartPrintAction);
            context.sendBroadcast(i);//回复广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 打印前操作处理完毕，发送广播给Service端(USB口)");
            IOUtils.writeStrToSD(context, "客户端 打印前操作处理完毕，发送广播给Service端(USB口)");

        } else if (intent.getAction().equals(serviceUsbEndPrintAction)) {//广播一单完成
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到一单数据处理结束发送过来的广播(USB口)");
            IOUtils.writeStrToSD(context, "客户端 接收到一单数据处理结束发送过来的广播(USB口)");

            // Runs the printer's after-job work before the end reply is sent.
            PrinterInstance.getPrinterInstance().doAfterPrint();

            Intent i = new Intent();
            i.setAction(clientUsbEndPrintAction);
            context.sendBroadcast(i);//回复广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 一单打印后操作处理完毕，发送广播给Service端(USB口)");
            IOUtils.writeStrToSD(context, "客户端 一单打印后操作处理完毕，发送广播给Service端(USB口)");

        } else if (intent.getAction().equals(serviceUsbParserDataAction)) {//采集数据广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到服务端传来的包含采集数据的广播(USB口)");
            IOUtils.writeStrToSD(context, "客户端 接收到服务端传来的包含采集数据的广播(USB口)");
            // The payload is read from the "parserdata" extra; the NET and BT branches use the
            // same key.
            byte[] data = intent.getByteArrayExtra("parserdata");

            // The first argument selects the port: 0 here for USB, 1 in the NET branch and 2 in
            // the BT branch.
            PrinterInstance.getPrinterInstance().doOnReceiveParserdata(0, data);//交给打印机实例处理

            // For USB the hex dump is written after the printer call, while NET and BT write it
            // before. Passing data.length dumps the whole array.
            IOUtils.writeStrToSD(context, "客户端 (USB口)采集到的数据长度：data.length:" + data.length + ",data:" + Utils.bytesToHexString(data, data.length));

            // Tells the service that this packet has been handed to the printer instance.
            Intent i = new Intent();
            i.setAction(clientUsbParserDataAction);
            context.sendBroadcast(i);//广播给服务端,采集完毕了

        } else if (intent.getAction().equals(serviceNetStartPrintAction)) {
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到一单数据开始发送过来的广播(NET口)");
            IOUtils.writeStrToSD(context, "客户端 接收到一单数据开始发送过来的广播(NET口)");
            PrinterInstance.getPrinterInstance().doBeforePrint();
            Intent i = new Intent();
            i.setAction(clientNetStartPrintAction);
            context.sendBroadcast(i);//回复广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 打印前操作处理完毕，发送广播给Service端(NET口)");
            IOUtils.writeStrToSD(context, "客户端 打印前操作处理完毕，发送广播给Service端(NET口)");

        } else if (intent.getAction().equals(serviceNetEndPrintAction)) {//整单完成
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到一单数据处理结束发送过来的广播(NET口)");
            IOUtils.writeStrToSD(context, "客户端 接收到一单数据处理结束发送过来的广播(NET口)");
            // Runs the printer's after-job work for NET before replying with
            // clientNetEndPrintAction.
            PrinterInstance.getPrinterInstance().doAfterPrint();
            Intent i = new Intent();
            i.setAction(clientNetEndPrintAction);
            context.sendBroadcast(i);//回复广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 一单打印后操作处理完毕，发送广播给Service端(NET口)");
            IOUtils.writeStrToSD(context, "客户端 一单打印后操作处理完毕，发送广播给Service端(NET口)");

        } else if (intent.getAction().equals(serviceNetParserDataAction)) {//采集数据广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到服务端传来的包含采集数据的广播(NET口)");
            IOUtils.writeStrToSD(context, "客户端 接收到服务端传来的包含采集数据的广播(NET口)");
            // Same "parserdata" extra key as the USB branch.
            byte[] data = intent.getByteArrayExtra("parserdata");

            IOUtils.writeStrToSD(context, "客户端 (NET口)采集到的数据长度：data.length:" + data.length + ",data:" + Utils.bytesToHexString(data, data.length));

            // Port 1 identifies NET to the printer instance.
            PrinterInstance.getPrinterInstance().doOnReceiveParserdata(1, data);//交给打印机实例处理

            Intent i = new Intent();
            i.setAction(clientNetParserDataAction);//广播给服务端,采集完毕了
            context.sendBroadcast(i);

        } else if (intent.getAction().equals(serviceBtStartPrintAction)) {//开始发送
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到一单数据开始发送过来的广播(BT口)");
            IOUtils.writeStrToSD(context, "客户端 接收到一单数据开始发送过来的广播(BT口)");
            // BT start follows the same prepare-then-reply order as the other ports.
            PrinterInstance.getPrinterInstance().doBeforePrint();
            Intent i = new Intent();
            i.setAction(clientBtStartPrintAction);
            context.sendBroadcast(i);//回复广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 打印前操作处理完毕，发送广播给Service端(BT口)");
            IOUtils.writeStrToSD(context, "客户端 打印前操作处理完毕，发送广播给Service端(BT口)");

        } else if (intent.getAction().equals(serviceBtEndPrintAction)) {//整单完成
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到一单数据处理结束发送过来的广播(BT口)");
            IOUtils.writeStrToSD(context, "客户端 接收到一单数据处理结束发送过来的广播(BT口)");
            // Runs the printer's after-job work for BT before the end reply.
            PrinterInstance.getPrinterInstance().doAfterPrint();
            Intent i = new Intent();
            i.setAction(clientBtEndPrintAction);
            context.sendBroadcast(i);//回复广播
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 一单打印后操作处理完毕，发送广播给Service端(BT口)");
            IOUtils.writeStrToSD(context, "客户端 一单打印后操作处理完毕，发送广播给Service端(BT口)");

        } else if (intent.getAction().equals(serviceBtParserDataAction)) { //解析返回包含采集数据的包
            XLog.i(TAG, "客户端 yxz at Client PrintServiceBroadcastReceiver.java onReceive() 接收到服务端传来的包含采集数据的广播(BT口)");
            IOUtils.writeStrToSD(context, "客户端 接收到服务端传来的包含采集数据的广播(BT口)");
            byte[] data = intent.getByteArrayExtra("parserdata");
            IOUtils.writeStrToSD(context, "客户端 (BT口)采集到的数据长度：data.length:" + data.length + ",data:" + Utils.bytesToHexString(data, data.length));

            // Port 2 identifies BT to the printer instance.
            PrinterInstance.getPrinterInstance().doOnReceiveParserdata(2, data);//交给打印机实例处理

            Intent i = new Intent();
            // The BT parser reply goes out after the printer call, as in the other ports.
            i.setAction(clientBtParserDataAction);
            context.sendBroadcast(i);//广播给服务端,采集完毕了

        }
    }
}
