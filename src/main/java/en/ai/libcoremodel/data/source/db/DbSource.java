package en.ai.libcoremodel.data.source.db;

import en.ai.libcoremodel.db.table.ChatMessage;
import en.ai.libcoremodel.db.table.ChatQuestion;
import en.ai.libcoremodel.db.table.SpokenRecord;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * ================================================
 * 类描述： 数据库交互
 * <p>
 * ================================================
 */
public interface DbSource {
    //删除消息
    Observable<Long> deleteRecord(ChatMessage params);


    //插入会话问题
    Observable<Long> insertChatQuestionRecord(ChatQuestion params);


    //插入会话消息
    Observable<Long> insertRecord(ChatMessage params);


    //插入录制记录
    Observable<Long> insertSpokenRecord(SpokenRecord params);


    //查询所有会话问题
    Observable<List<ChatQuestion>> queryChatQuestionRecord();


    //按uid查询会话消息
    Observable<List<ChatMessage>> querySpokenMessageRecord(String params);


    //按value查询当前用户的录制记录
    Observable<List<SpokenRecord>> querySpokenRecord(int params);


    //查询当前用户的会话
    Observable<List<ChatMessage>> queryTalkRecord();


    //更新消息
    Observable<Long> updateRecord(ChatMessage params);

}
