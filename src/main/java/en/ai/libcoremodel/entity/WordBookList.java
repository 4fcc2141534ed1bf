package en.ai.libcoremodel.entity;

import java.util.List;

/**
 * 生词本分页: one page of collected words and the server's pagination.
 */
public class WordBookList {
    private PaginationBean pagination;
    private List<WordBean> list;

    public PaginationBean getPagination() {
        return pagination;
    }

    public List<WordBean> getList() {
        return list;
    }

    /**
     * 分页: total is the number of collected words on the server.
     */
    public static class PaginationBean {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
